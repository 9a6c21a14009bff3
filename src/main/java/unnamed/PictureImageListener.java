/*
 * Hands each image from the reader to a save task that runs on the picture screen's background
 * handler, writes to its picture file and reports through its main handler.
 */
package unnamed;

import android.media.ImageReader;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class PictureImageListener implements ImageReader.OnImageAvailableListener {
    public final Camera2PictureActivity activity;

    public PictureImageListener(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        // The image is acquired once per callback, so each available image goes to its own
        // ImageSaveTask, created with code 2.
        camera2PictureActivity.backgroundHandler.post(new ImageSaveTask(imageReader.acquireNextImage(), camera2PictureActivity.pictureFile, camera2PictureActivity.mainHandler, 2));
    }
}
