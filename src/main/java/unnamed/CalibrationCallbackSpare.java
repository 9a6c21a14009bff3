package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.bluetooth.BluetoothCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.LaserDetectionAutofocusCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.RainbowSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

/**
 * Cases of CalibrationCallback that nothing in the tree creates (kinds made: 0-3 by CalibrationHost and itself, 20 by IndexedRunnable): callbacks of other versions of the ultrasonic inspection, the Bluetooth, picture, video, camera, laser-autofocus, rainbow-sensor and color-LED screens, over members those screens no longer have; kept out of the build.
 */
final class CalibrationCallbackSpare {

    // kind 5
    static void kind_5() {
            ((UltrasonicUdfpsInspection2) this.target).resultCallback.onResult(0);
            break;
    }

    // kind 6
    static void kind_6() {
            ((UltrasonicUdfpsInspection2) ((InspectionCallback) this.target).target).resultCallback.onResult(0);
            break;
    }

    // kind 7
    static void kind_7() {
            ((BluetoothCheckerActivity) this.target).startCheck();
            break;
    }

    // kind 9
    static void kind_9() {
            ((PictureSessionStateCallback) this.target).activity.captureButton.setEnabled(true);
            break;
    }

    // kind 12
    static void kind_12() {
            Camera2VideoActivity activity = (Camera2VideoActivity) this.target;
            // Feature flag selects whether the status text shows the camera id or the 1-based
            // camera index.
            new EnableButtonTimer(activity).start();

            try {
               activity.mediaRecorder.start();
               activity.recording = true;
               if (FeatureFlags.isFlagEnabled("support_individual_camera_failure_code")) {
                  activity.statusView.setText(String.format(activity.getString(2132083529), activity.cameraId));
               } else {
                  activity.statusView.setText(String.format(activity.getString(2132084305),
                          Integer.valueOf(activity.cameraIndex + 1)));
               }
            } catch (IllegalStateException e) {
               // After a failed start the recorder is released and nulled, so no later call reuses
               // it in a bad state.
               activity.mediaRecorder.release();
               activity.mediaRecorder = null;
               activity.reportError("Start recording IllegalStateException:".concat(e.toString()));
            }
            break;
    }

    // kind 14
    static void kind_14() {
            ((CameraCheckerActivity) this.target).runCheck();
            break;
    }

    // kind 15
    static void kind_15() {
            CameraSensorController controller = ((AutoExposureCaptureCallback) this.target).owner;
            // Moves on only from precapture state 0, so a repeated callback cannot advance the
            // state twice.
            if (controller.precaptureState == 0) {
               controller.goPrecaptureState2();
            }
            break;
    }

    // kind 16
    static void kind_16() {
            ((LaserDetectionAutofocusCheckerActivity) this.target).runCheck();
            break;
    }

    // kind 17
    static void kind_17() {
            ((RainbowSensorCheckerActivity) this.target).runCheck();
            break;
    }

    // kind 19
    static void kind_19() {
            ColorLedCheckerActivity activity = (ColorLedCheckerActivity) this.target;
            activity.finished = true;
            activity.result = "fail";
            activity.failureReason = "Failed to play LED animation.";
            break;
    }
}
