package unnamed;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

import java.io.File;

/**
 * PictureHandler's step for a saved picture (message 102) in another version of the picture
 * screen, which counted the saved pictures itself (pictureIndex, picturePaths, currentFile) and
 * ended with updateProgress, completeCapture and showResult. This tree's Camera2PictureActivity has
 * none of these: it advances in onCameraResult, which PictureHandler now calls. Kept out of the
 * build.
 */
final class PictureHandlerSpare {

    // message 102
    static void pictureSaved(Camera2PictureActivity camera2PictureActivity) {
        camera2PictureActivity.pictureIndex++;
        camera2PictureActivity.updateProgress();
        if (camera2PictureActivity.pictureIndex < camera2PictureActivity.picturePaths.size()) {
            camera2PictureActivity.currentFile = new File((String) camera2PictureActivity.picturePaths.get(camera2PictureActivity.pictureIndex));
            return;
        }
        // The index is reset once every path has been used. With 3 paths, the third save makes it
        // 3, which is not below 3.
        camera2PictureActivity.pictureIndex = 0;
        camera2PictureActivity.completeCapture();
        camera2PictureActivity.showResult();
    }
}
