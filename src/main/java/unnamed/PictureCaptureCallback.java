/*
 * Capture callback with two modes, chosen by constructor. With a picture activity, it steps the
 * activity's captureState through the exposure precapture and then takes the still. With a
 * CameraSensorController (owner), it turns each completed result into a CheckResult2 for the
 * owner's callback. In sensor mode it reads the physical result for owner.physicalCameraId, and
 * owner.sensorOrientation picks which vendor key decides pass or fail. Null or unsupported lookups
 * end as status fail.
 */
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
        this.owner = null;
    }

    /**
     * Two-step machine on captureState. In state 2 it waits for AE state 2 or 4, or no state
     * reported, and moves to 3. In state 3 the same test moves to 4 and takes the still. Other
     * states are ignored.
     */
    private final void handleAeState(CaptureResult captureResult) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        int i = camera2PictureActivity.captureState;
        if (i != 2) {
            if (i == 3) {
                Integer num = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
                if (num == null || num.intValue() == 2 || num.intValue() == 4) {
                    // Set to 4 before capturing, so later results cannot trigger a second still.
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
        if (owner != null) {
            onSensorCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
            return;
        }
        handleAeState(totalCaptureResult);
    }

    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        // Sensor mode ignores partial results and waits for onCaptureCompleted.
        if (owner != null) {
            return;
        }
        handleAeState(captureResult);
    }

    /**
     * Sensor-mode constructor. activity stays null, so owner alone selects the branch in each
     * callback.
     */
    public PictureCaptureCallback(CameraSensorController cameraSensorController) {
        this.owner = cameraSensorController;
        this.activity = null;
    }

    private void onSensorCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        // Called before the result is read, so it runs even when the lookup below fails.
        this.owner.goPreviewState2();
        try {
            // Null when the physical id has no entry. The first get below then throws
            // NullPointerException, which the catch turns into fail.
            CaptureResult captureResult = (CaptureResult) totalCaptureResult.getPhysicalCameraResults().get(this.owner.physicalCameraId);
            int sensorOrientation = this.owner.sensorOrientation;

            String status = "fail";
            // Value 1 checks rlsEnabledKey and value 2 the ranging keys; any other value reports
            // not_ready.
            switch (sensorOrientation) {
                case 1: {
                    CaptureResult.Key<Boolean> key = CameraCaptureKeys.rlsEnabledKey;
                    // Unboxing a missing value throws NullPointerException, which ends in the
                    // catch as fail.
                    boolean rlsEnabled = captureResult.get(key);
                    ResultCallback callback = this.owner.callback;
                    CheckResult2.Builder message2 = CheckResult2.newBuilder();
                    if (rlsEnabled) {
                        status = "pass";
                    }
                    message2.setStatus(status);
                    message2.setMessage("");
                    CheckResult2 checkResult = message2.build();
                    callback.onResult(checkResult);
                    return;
                }
                case 2: {
                    CaptureResult.Key<float[]> rangingKey = CameraCaptureKeys.rangingDistanceKey;
                    float[] ranging = captureResult.get(rangingKey);
                    // A ranging array decides alone: pass when it has at least one entry, so an
                    // empty array gives fail. The message is left unset on this path.
                    if (ranging != null) {
                        ((fpq) ((fpq) CameraSensorController.logger.f())
                                .i("com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker$5",
                                "onCaptureCompleted", 627, "CameraSensorChecker.java"))
                                .s("LDAF new key length: %s", ranging.length);
                        ResultCallback callback = this.owner.callback;
                        CheckResult2.Builder builder = CheckResult2.newBuilder();
                        if (ranging.length > 0) {
                            status = "pass";
                        }
                        builder.setStatus(status);
                        CheckResult2 checkResult = builder.build();
                        callback.onResult(checkResult);
                        return;
                    }
                    // Without a ranging array, the range sensor flag decides, and null counts as
                    // fail.
                    CaptureResult.Key<Boolean> key2 = CameraCaptureKeys.rangeSensorEnabledKey;
                    Boolean rangingSensorEnabled = captureResult.get(key2);
                    ResultCallback callback2 = this.owner.callback;
                    CheckResult2.Builder builder = CheckResult2.newBuilder();
                    if (rangingSensorEnabled != null && rangingSensorEnabled.booleanValue()) {
                        status = "pass";
                    }
                    builder.setStatus(status);
                    builder.setMessage("");
                    CheckResult2 checkResult = builder.build();
                    callback2.onResult(checkResult);
                    return;
                }
                default: {
                    ((fpq) ((fpq) CameraSensorController.logger.f())
                            .i("com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker$5",
                            "onCaptureCompleted", 650, "CameraSensorChecker.java"))
                            .s("Not support camera sensor checker mode[%d]", sensorOrientation);
                    ResultCallback callback = this.owner.callback;
                    CheckResult2.Builder builder = CheckResult2.newBuilder();
                    builder.setStatus("not_ready");
                    CheckResult2 checkResult = builder.build();
                    callback.onResult(checkResult);
                    return;
                }
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            CheckResult2.Builder builder = CheckResult2.newBuilder();
            builder.setStatus("fail");
            builder.setMessage("Unable to get camera sensor status");
            CheckResult2 checkResult = builder.build();
            this.owner.callback.onResult(checkResult);
        }
    }

    /**
     * Null in activity mode; every callback tests it to choose the mode.
     */
    final CameraSensorController owner;
}
