package unnamed;

import android.media.ImageReader;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2PictureActivity activity;

    public ImageAvailableListener(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    public final void onImageAvailable(ImageReader imageReader) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        // The image is acquired at once and saved on the background handler into the pictureFile
        // current at this moment.
        camera2PictureActivity.backgroundHandler.post(new ImageSaveTask(imageReader.acquireNextImage(), camera2PictureActivity.pictureFile, camera2PictureActivity.mainHandler, 2));
    }
}
