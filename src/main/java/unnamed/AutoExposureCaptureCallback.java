/*
 * Follows auto-exposure during a repeating preview and triggers a still capture once exposure is
 * ready. The controller's captureState drives it. At 1, each partial or total result is checked
 * for a settled exposure state, which moves the state to 2. At 2, each result seen calls
 * capturePicture. Completed results also start a delayed action the first time captureEnabled is
 * seen false.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AutoExposureCaptureCallback
        extends CameraCaptureSession.CaptureCallback {

    /**
     * The controller whose captureState, captureEnabled flag and background handler this callback
     * reads and changes.
     */
    public final CameraSensorController checker;

    public AutoExposureCaptureCallback(CameraSensorController cameraSensorController) {
        this.checker = cameraSensorController;
    }

    /**
     * Both progress and completion results come here, so either kind advances the same state; any
     * state other than 1 or 2 is ignored.
     */
    private final void checkAeState(CaptureResult captureResult) {
        CameraSensorController cameraSensorController = this.checker;

        int captureState = cameraSensorController.captureState;
        if (captureState != 1) {
            if (captureState == 2) {
                cameraSensorController.capturePicture();
                return;
            }
            return;
        }
        Integer num = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
        // A null AE state, CONVERGED (2), FLASH_REQUIRED (4) or PRECAPTURE (5) counts as ready;
        // SEARCHING and the other states keep waiting at 1.
        if (num == null || num.intValue() == 2 || num.intValue() == 5 || num.intValue() == 4) {
            CameraSensorController cameraSensorController2 = this.checker;
            cameraSensorController2.captureState = 2;
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        CameraSensorController cameraSensorController = this.checker;

        // Setting the flag before posting means the 2000 ms action is posted once, until
        // captureEnabled is cleared again.
        if (!cameraSensorController.captureEnabled) {
            cameraSensorController.captureEnabled = true;
            cameraSensorController.backgroundHandler.postDelayed(new ActionRunnable(this, 5), 2000L);
        }
        checkAeState(totalCaptureResult);
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        checkAeState(captureResult);
    }
}
