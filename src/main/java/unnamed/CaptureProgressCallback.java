/*
 * Drives the picture screen's precapture wait from auto-exposure results. Partial and complete
 * results feed the same check, which moves the capture state from 2 to 3 and then from 3 to 4,
 * taking the still picture on the last step.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class CaptureProgressCallback extends CameraCaptureSession.CaptureCallback {
    final Camera2PictureActivity activity;

    public CaptureProgressCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    private final void checkAeState(CaptureResult result) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        int preCaptureState = camera2PictureActivity.captureState;
        // In state 2, a result whose AE state is missing, CONVERGED (2) or FLASH_REQUIRED (4)
        // advances to state 3; any other AE state keeps waiting.
        if (preCaptureState == 2) {
            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
            if (aeState != null && aeState.intValue() != 2 && aeState.intValue() != 4) {
                return;
            }
            camera2PictureActivity.captureState = 3;
            return;
        }
        // State 3 needs a second such result. The state becomes 4 before the capture call, so
        // later results cannot trigger another picture. For example, AE states 1, 2, 2 move the
        // state to 2, 3, then 4, with a capture.
        if (preCaptureState == 3) {
            Integer aeState2 = result.get(CaptureResult.CONTROL_AE_STATE);
            if (aeState2 == null || aeState2.intValue() == 2 || aeState2.intValue() == 4) {
                camera2PictureActivity.captureState = 4;
                camera2PictureActivity.captureStillPicture();
            }
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        checkAeState(result);
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        checkAeState(partialResult);
    }
}
