package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {
    final Camera2PictureActivity activity;

    public PictureCaptureCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    /**
     * Capture state 2 waits for an AE state of 2 or 4, then moves to 3. State 3 on the same
     * condition moves to 4 and takes the picture. A missing AE state counts as ready, so a device
     * that does not report it does not stall.
     */
    private final void handleAeState(CaptureResult captureResult) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        int i = camera2PictureActivity.captureState;
        if (i != 2) {
            if (i == 3) {
                Integer num = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
                if (num == null || num.intValue() == 2 || num.intValue() == 4) {
                    // Set to 4 before capturing so later results cannot start a second capture.
                    camera2PictureActivity.captureState = 4;
                    camera2PictureActivity.captureStillPicture();
                }
            }
        } else {
            Integer num2 = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
            if (num2 == null || num2.intValue() == 2 || num2.intValue() == 4) {
                camera2PictureActivity.captureState = 3;
            }
        }
    }

    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        handleAeState(totalCaptureResult);
    }

    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        handleAeState(captureResult);
    }
}
