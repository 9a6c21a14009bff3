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
        // The picture is saved: this screen's own step for a taken picture (it advances to the
        // next path and shows the review, or reports the pass after the last one). The other
        // version's step (its own index, paths and result screen) is in PictureHandlerSpare.
        camera2PictureActivity.onCameraResult("pass");
    }
}
