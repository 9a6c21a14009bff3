/*
 * Turns a completed sensor capture into a DiagnosticResult for the controller's listener. It first
 * returns the controller to preview, then reads the physical camera result for physicalCameraId.
 * The controller's orientation value picks which sensor is judged: 1 reads RLS_ENABLED, 2 reads
 * the ranging distance or the range sensor state, and any other value reports not_ready.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

final class SensorCaptureCallback
        extends CameraCaptureSession.CaptureCallback {

    final CameraSensorController checker;

    public SensorCaptureCallback(CameraSensorController cameraSensorController) {
        this.checker = cameraSensorController;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        CameraSensorController cameraSensorController = this.checker;

        // Called before the result is read, so the preview resumes even if the reading later
        // fails.
        cameraSensorController.goPreviewState2();
        try {
            CaptureResult captureResult = (CaptureResult) totalCaptureResult.getPhysicalCameraResults().get(cameraSensorController.physicalCameraId);
            int i = cameraSensorController.orientation;
            if (i != 1) {
                if (i != 2) {
                    CameraSensorController.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker$5", "onCaptureCompleted", 643, "CameraSensorChecker.java").log("Not support camera sensor checker mode[%d]", i);
                    DiagnosticResultBuilder builder = DiagnosticResult.newBuilder();
                    builder.setResult("not_ready");
                    cameraSensorController.listener.onResult(builder.build());
                } else if (FeatureFlags.isEnabled("support_ranging_distance")) {
                    DiagnosticResultBuilder builder = DiagnosticResult.newBuilder();
                    builder.setResult(((float[]) captureResult.get(PixelCameraKeys.RANGING_DISTANCE)).length <= 0 ? "fail" : "pass");
                    cameraSensorController.listener.onResult(builder.build());
                } else {
                    DiagnosticResultBuilder builder = DiagnosticResult.newBuilder();
                    builder.setResult(!((Boolean) captureResult.get(PixelCameraKeys.RANGE_SENSOR_ENABLED)).booleanValue() ? "fail" : "pass");
                    builder.setMessage("");
                    cameraSensorController.listener.onResult(builder.build());
                }
            } else {
                DiagnosticResultBuilder builder = DiagnosticResult.newBuilder();
                builder.setResult(!((Boolean) captureResult.get(PixelCameraKeys.RLS_ENABLED)).booleanValue() ? "fail" : "pass");
                builder.setMessage("");
                cameraSensorController.listener.onResult(builder.build());
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            DiagnosticResultBuilder builder = DiagnosticResult.newBuilder();
            builder.setResult("fail");
            builder.setMessage("Unable to get camera sensor status");
            DiagnosticResult result = builder.build();
            this.checker.listener.onResult(result);
        }
    }
}
