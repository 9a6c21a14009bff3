package unnamed;

import android.hardware.Sensor;

import java.util.function.Predicate;

/**
 * Kinds 0 and 2 keep the sensors whose wake-up flag equals the flag given (the flag of the
 * reference sensor). Kind 1 keeps the camera images whose darkest or whitest histogram peak lies
 * outside the limits the configuration sets for the camera (front or rear, by the flag given):
 * those images fail the check.
 */
public final class SensorWakeUpFilter implements Predicate {

    private final boolean flag;
    private final int kind;

    public SensorWakeUpFilter(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        if (this.kind == 1) {
            PeakInfo peakInfo = (PeakInfo) obj;
            boolean isFrontCamera = this.flag;
            String cameraId = peakInfo.physicalCameraId;
            boolean darkInRange = CameraPeakAnalyzer.isInRange(peakInfo.mostDarkPixelIndex,
                    CameraPeakAnalyzer.getMinBlackThreshold(isFrontCamera, cameraId),
                    CameraPeakAnalyzer.getMaxBlackThreshold(isFrontCamera, cameraId));
            boolean whiteInRange = CameraPeakAnalyzer.isInRange(peakInfo.mostWhitePixelIndex,
                    CameraPeakAnalyzer.getMinWhiteThreshold(isFrontCamera, cameraId),
                    CameraPeakAnalyzer.getMaxWhiteThreshold(isFrontCamera, cameraId));
            return !(darkInRange && whiteInRange);
        }
        return ((Sensor) obj).isWakeUpSensor() == this.flag;
    }
}
