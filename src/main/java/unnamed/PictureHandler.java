package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

import java.io.File;

public final class PictureHandler extends Handler {
    final Camera2PictureActivity activity;

    public PictureHandler(Camera2PictureActivity camera2PictureActivity, Looper looper) {
        super(looper);
        this.activity = camera2PictureActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message inputMessage) {
        int i = inputMessage.what;
        // 102 means a picture was saved, 103 carries an error under "error_text", and anything
        // else is only logged.
        if (i != 102) {
            if (i != 103) {
                Camera2PictureActivity.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity$4", "handleMessage", 452, "Camera2PictureActivity.java").log("handleMessage() message is invalid: %s", inputMessage.what);
                return;
            } else {
                this.activity.showError(inputMessage.getData().getString("error_text"));
                return;
            }
        }
        Camera2PictureActivity camera2PictureActivity = this.activity;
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
