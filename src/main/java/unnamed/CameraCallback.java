package unnamed;

import android.text.TextUtils;
import androidx.camera.camera2.interop.Camera2Interop;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Receives the camera provider that CameraXOperation asked for and binds the capture operation's
 * use cases to it. Kind 8 (the one kind CameraXOperation uses): a preview on the operation's
 * PreviewView and an ImageCapture in the operation's capture mode, for the operation's camera
 * (a physical camera id, when one is chosen). With a camera id, the capture session reports its
 * results to CaptureResultListener, and the ranging request is added where the device supports it.
 * The bound camera's state is then watched by the operation's binding callback, which reports
 * camera errors.
 */
public final class CameraCallback implements FutureCallback<ProcessCameraProvider> {
    private final int kind;
    public final CameraXCaptureOperation operation;

    public CameraCallback(CameraXCaptureOperation operation, int kind) {
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(ProcessCameraProvider provider) {
        CameraXCaptureOperation op = this.operation;
        op.useCase = provider;
        Preview.Builder previewBuilder = new Preview.Builder();
        ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
        // The camera id, the ranging request and the capture callback apply only when a camera id
        // is set; without one, no sensor results are recorded.
        if (!TextUtils.isEmpty(op.cameraId)) {
            new Camera2Interop.Extender<>(previewBuilder).setPhysicalCameraId(op.cameraId);
            Camera2Interop.Extender<ImageCapture> extender = new Camera2Interop.Extender<>(captureBuilder);
            extender.setPhysicalCameraId(op.cameraId);
            if (op.supportRangingDistance) {
                extender.setCaptureRequestOption(CameraCaptureKeys.RANGING_ENABLED_KEY, Boolean.TRUE);
            }
            extender.setSessionCaptureCallback(new CaptureResultListener(op));
        }
        captureBuilder.setCaptureMode(op.captureMode);
        op.preview = previewBuilder.build();
        op.preview.setSurfaceProvider(op.previewView.getSurfaceProvider());
        op.imageCapture = captureBuilder.build();
        CameraXCaptureOperation.LOGGER.atWarning()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation", "bindCameraUseCase", 0, "CameraXCaptureOperation.java")
                .log("Unbind ProcessCameraProvider before bind camera use case");
        // Every use case is unbound first, so this binding replaces any earlier one.
        provider.unbindAll();
        try {
            op.cameraProvider = provider.bindToLifecycle(op.activity, op.cameraSelector, op.preview, op.imageCapture);
        } catch (IllegalArgumentException | IllegalStateException e) {
            op.notifyError("bind camera use case failed: " + e.getMessage());
            return;
        }
        op.cameraProvider.getCameraInfo().getCameraState().observe(op.activity, op.bindingCallback);
    }

    @Override
    public final void onFailure(Throwable t) {
        CameraXCaptureOperation op = this.operation;
        CameraXCaptureOperation.LOGGER.atSevere().withCause(t)
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation", "bindCameraUseCase", 0, "CameraXCaptureOperation.java")
                .log("Cannot get ProcessCameraProvider");
        if (op.useCase != null) {
            op.notifyError("Cannot get ProcessCameraProvider: " + t.getMessage());
        } else {
            // Nothing was bound yet, so there is nothing to unbind; the next start may try again.
            op.isRunning.set(false);
        }
    }
}
