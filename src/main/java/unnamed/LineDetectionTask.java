package unnamed;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * The display line detection under the name the display analyses submit it: the same native call
 * as {@link DisplayLinesCallable} (image path, lines image file, display mask, the two Canny
 * thresholds and the edge tolerance), whose result is the number of lines found.
 */
public final class LineDetectionTask implements Callable {
    private final DisplayLinesCallable detection;

    public LineDetectionTask(String imagePath, File linesFile, Optional<OpenCvMat> maskMat,
            float cannyThreshold1, float cannyThreshold2, int edgeTolerance) {
        this.detection = new DisplayLinesCallable(imagePath, linesFile, maskMat, cannyThreshold1,
                cannyThreshold2, edgeTolerance);
    }

    @Override
    public final Object call() {
        return detection.call();
    }
}
