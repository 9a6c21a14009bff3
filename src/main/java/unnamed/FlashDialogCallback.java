/*
 * Receives the answer from the flash-check confirmation dialog, stores it on the activity as
 * requiredResult, logs it and hands control back through onRequiredResult.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.cameraflash.CameraFlashCheckerActivity;

final class FlashDialogCallback extends DialogAction {
    public FlashDialogCallback(CameraFlashCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String str) {
        CameraFlashCheckerActivity activity = this.activity;
        // Set first, because both the log line below and the follow-up call come after it.
        activity.requiredResult = str;
        ((fpq) ((fpq) CameraFlashCheckerActivity.logger.d())
                .i("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity$1",
                "onRequiredDialogResult", 138, "CameraFlashCheckerActivity.java"))
                .u("onRequiredDialogResult! result = %s ", activity.requiredResult);
        activity.onRequiredResult();
    }

    final CameraFlashCheckerActivity activity;
}
