package unnamed;

import android.content.Context;

import java.util.Optional;

/**
 * Finds the display of the device under test on a capture: the mask of its area (an OpenCvMat,
 * ImagePeakDetection's display-area search) and its size in pixels.
 */
public final class DisplayAreaDetector {

    /** Finds the mask and takes the histograms inside it. */
    public final ImagePeakDetection peakDetection;

    /** The pixels of the display found last (0 before any search). */
    public int displaySize;

    public DisplayAreaDetector(Context context) {
        this.peakDetection = new ImagePeakDetection(context);
    }

    /** The display area's mask on the capture at path; empty when the display is not found. */
    public final Optional detect(String path) {
        Optional mask = peakDetection.findDisplayAreaMask(path);
        displaySize = mask.isPresent() ? peakDetection.maskedPixelCount : 0;
        return mask;
    }

    /** = detect (the golden unit's name). */
    public final Optional detectDisplayArea(String path) {
        return detect(path);
    }
}
