/*
 * Opens the video preview once the camera device is ready. Each callback first releases the
 * helper's cameraLock. On open, the device is stored and, if the preview surface and size are
 * ready, the old preview session is closed and a logical or physical one is created. The preview
 * transform is then applied and isPreviewing is set. Disconnects and errors report a camera error
 * without storing the device.
 */
package unnamed;

import android.graphics.Matrix;
import android.hardware.camera2.CameraDevice;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

public final class VideoCameraStateCallback
        extends CameraDevice.StateCallback {

    final Camera2VideoActivity activity;

    public VideoCameraStateCallback(Camera2VideoActivity camera2VideoActivity) {
        this.activity = camera2VideoActivity;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        Camera2VideoActivity camera2VideoActivity = this.activity;
        // Released before reporting, so anything waiting on the lock is not left blocked by a
        // disconnect.
        camera2VideoActivity.cameraHelper.cameraLock.release();
        camera2VideoActivity.onCameraError("CameraDevice.StateCallback onDisconnected");
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        Camera2VideoActivity camera2VideoActivity = this.activity;
        camera2VideoActivity.cameraHelper.cameraLock.release();
        camera2VideoActivity.onCameraError(ErrorFormatter.withCode(i, "CameraDevice.StateCallback onError:"));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        Camera2VideoActivity camera2VideoActivity = this.activity;
        camera2VideoActivity.cameraHelper.cameraLock.release();
        camera2VideoActivity.cameraHelper.cameraDevice = cameraDevice;
        // All three must be ready; a missing texture or preview size reports an error with the
        // device still stored on the helper.
        if (camera2VideoActivity.cameraHelper.cameraDevice != null && camera2VideoActivity.textureView.isAvailable() && camera2VideoActivity.previewSize != null) {
            PreviewSessionStateCallback previewSessionStateCallback = new PreviewSessionStateCallback(camera2VideoActivity);
            camera2VideoActivity.closePreviewSession();
            // A cameraId equal to the logical id opens a normal session; any other id takes the
            // physical-camera session path.
            if (TextUtils.equals(camera2VideoActivity.cameraId, camera2VideoActivity.logicalCameraId)) {
                camera2VideoActivity.createPreviewSession(1, previewSessionStateCallback);
            } else {
                camera2VideoActivity.createPhysicalPreviewSession(1, previewSessionStateCallback);
            }
            // Maps the preview size onto the view's current width, height and display rotation.
            Matrix createTransformMatrix = Camera2Helper.createTransformMatrix(camera2VideoActivity.previewSize, camera2VideoActivity.textureView.getWidth(), camera2VideoActivity.textureView.getHeight(), camera2VideoActivity.getWindowManager().getDefaultDisplay().getRotation());
            // A null matrix leaves the view's current transform unchanged.
            if (createTransformMatrix != null) {
                camera2VideoActivity.textureView.setTransform(createTransformMatrix);
            }
            camera2VideoActivity.isPreviewing = true;
            return;
        }
        camera2VideoActivity.onCameraError("startPreview() cameraDevice = null or textureView = nullor previewSize = null.");
    }
}
