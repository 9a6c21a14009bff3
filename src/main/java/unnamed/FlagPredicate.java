package unnamed;

import java.util.function.Predicate;

/**
 * Kind 1 keeps the camera images whose darkest or whitest histogram peak lies outside the limits
 * the configuration sets for the camera (front or rear, by the flag given; ImageAnalysis' level
 * getters): those images fail the chamber camera check. Kind 1 is the only kind the tree creates.
 */
public final class FlagPredicate implements Predicate {

    private final boolean flag;
    public FlagPredicate(boolean flag, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("FlagPredicate kind " + kind);
        }
        this.flag = flag;
    }

    @Override
    public final boolean test(Object obj) {
        PeakInfo peakInfo = (PeakInfo) obj;
        boolean front = this.flag;
        String cameraId = peakInfo.physicalCameraId;
        // Both limits of each peak are inclusive (ImageAnalysis.isInRange).
        boolean darkInRange = ImageAnalysis.isInRange(peakInfo.mostDarkPixelIndex,
                ImageAnalysis.getMinBlackLevel(front, cameraId), ImageAnalysis.getMaxBlackLevel(front, cameraId));
        boolean whiteInRange = ImageAnalysis.isInRange(peakInfo.mostWhitePixelIndex,
                ImageAnalysis.getMinWhiteLevel(front, cameraId), ImageAnalysis.getMaxWhiteLevel(front, cameraId));
        return !(darkInRange && whiteInRange);
    }
}
