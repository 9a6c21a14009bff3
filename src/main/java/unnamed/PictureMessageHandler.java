/*
 * Handles messages on the given looper. Message 102 advances to the next output path, 103 reports
 * the bundle's error_text, and any other message is logged and ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

import java.io.File;

public final class PictureMessageHandler extends Handler {
    final Camera2PictureActivity activity;

    public PictureMessageHandler(Camera2PictureActivity camera2PictureActivity, Looper looper) {
        super(looper);
        this.activity = camera2PictureActivity;
    }

    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 102) {
            if (i != 103) {
                ((Logger2) ((Logger2) Camera2PictureActivity.logger.atError())
                        .withLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity$4", "handleMessage", 442, "Camera2PictureActivity.java"))
                        .log("handleMessage() message is invalid: %s", message.what);
                return;
            }
            this.activity.reportError(message.getData().getString("error_text"));
            return;
        }
        Camera2PictureActivity camera2PictureActivity = this.activity;
        // Example with three outputPaths: after the third picture, the index goes from 2 to 3 and
        // fails the bound, so it resets to 0 and the test ends. Before that, outputFile moves to
        // the next path.
        camera2PictureActivity.pictureIndex++;
        camera2PictureActivity.updatePictureProgress();
        if (camera2PictureActivity.pictureIndex < camera2PictureActivity.outputPaths.size()) {
            camera2PictureActivity.outputFile = new File((String) camera2PictureActivity.outputPaths.get(camera2PictureActivity.pictureIndex));
            return;
        }
        camera2PictureActivity.pictureIndex = 0;
        camera2PictureActivity.onAllPicturesTaken();
        camera2PictureActivity.finishPictureTest();
    }
}
