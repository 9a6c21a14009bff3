/*
 * Receives the answer from the flash confirmation dialog and hands it back to the flash activity
 * for handling.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.cameraflash.CameraFlashCheckerActivity;

final class FlashDialogResultCallback extends CallbackBase {

    final CameraFlashCheckerActivity activity;

    public FlashDialogResultCallback(CameraFlashCheckerActivity cameraFlashCheckerActivity) {
        this.activity = cameraFlashCheckerActivity;
    }

    @Override
    public final void onDialogResult(final String str) {
        final CameraFlashCheckerActivity cameraFlashCheckerActivity = this.activity;
        // Stored on the activity first, so that both the log line and handleDialogResult run after
        // the activity holds this answer.
        cameraFlashCheckerActivity.dialogResult = str;
        CameraFlashCheckerActivity.logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity$1",
                "onRequiredDialogResult", 139, "CameraFlashCheckerActivity.java")
                .log("onRequiredDialogResult! result = %s ", cameraFlashCheckerActivity.dialogResult);
        cameraFlashCheckerActivity.handleDialogResult();
    }
}
