package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.impl.utils.futures.FutureCallback;

/**
 * Starts a barcode scan once the camera provider is ready (kind 7, the only kind built): binds the
 * preview and the frame analysis of the scan controller to its screen, applies the capture
 * options, and follows the camera state (an error ends the scan). A provider that cannot be had
 * ends the scan with its error.
 */
public final class ScanStartCallback implements FutureCallback<ProcessCameraProvider> {
    private final BarcodeScanController controller;
    private final int kind;

    public ScanStartCallback(BarcodeScanController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(ProcessCameraProvider provider) {
        BarcodeScanController controller = this.controller;
        // The scan was stopped while the provider was coming.
        if (!controller.running.get()) {
            return;
        }
        controller.preview = provider;
        controller.cameraProvider = provider;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(controller.previewView.getSurfaceProvider());
        controller.useCase = preview;
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        analysis.setAnalyzer(controller.executor, controller.analysisCallback);
        controller.analyzer = analysis;
        try {
            provider.unbindAll();
            Camera camera = provider.bindToLifecycle(controller.lifecycleOwner, controller.cameraSelector, preview, analysis);
            controller.camera = camera;
            if (controller.captureOptions != null) {
                Camera2CameraControl.from(camera.getCameraControl()).setCaptureRequestOptions(controller.captureOptions);
            }
            camera.getCameraInfo().getCameraState().observe(controller.lifecycleOwner, controller.bindingCallback);
        } catch (IllegalStateException | IllegalArgumentException e) {
            controller.handleErrorState("bind camera error: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        controller.handleErrorState("camera provider error: " + t.getMessage());
    }
}
