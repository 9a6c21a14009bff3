package unnamed;

import com.google.android.apps.diagnosticstool.checker.camera.CameraChecker;
import com.google.android.apps.diagnosticstool.checker.gps.GpsChecker;
import com.google.android.apps.diagnosticstool.checker.wifi.WiFiChecker;

/**
 * Ends an automatic checker's pass when its timer runs out (Wi-Fi, GPS) or its captures are done
 * (camera): the checker settles what it can and tells its complete listener.
 */
public final class ActionDispatcher implements Runnable {
    private final Object owner;

    public ActionDispatcher(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof InspectionActivity) {
            // The golden-unit screen's hotspot callback: the hotspot is up.
            ((InspectionActivity) owner).showHostInfo();
            return;
        }
        if (owner instanceof WiFiChecker) {
            WiFiChecker checker = (WiFiChecker) owner;
            if (checker.completeListener != null) {
                checker.completeListener.onComplete(checker.getCheckerName());
            }
        } else if (owner instanceof GpsChecker) {
            GpsChecker checker = (GpsChecker) owner;
            checker.checkAutoResult();
            if (checker.autoCheckListener != null) {
                checker.autoCheckListener.onCheckComplete(checker.getCheckerName());
            }
        } else if (owner instanceof CameraChecker) {
            CameraChecker checker = (CameraChecker) owner;
            if (checker.completeListener != null) {
                checker.completeListener.onCheckComplete(checker.getCheckerName());
            }
        } else {
            throw new IllegalStateException("No action for " + owner.getClass().getName());
        }
    }
}
