/*
 * Ends the headset check with whatever answer the retry dialog returns.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

final class HeadsetRetryCallback extends DialogAction {
    final HeadsetCheckerActivity activity;

    public HeadsetRetryCallback(HeadsetCheckerActivity headsetCheckerActivity) {
        this.activity = headsetCheckerActivity;
    }

    @Override
    public final void onResult(String result) {
        HeadsetCheckerActivity headsetCheckerActivity = this.activity;
        // Unlike HeadsetFailureCallback, every answer is stored, not only "fail", and the check is
        // never restarted here.
        headsetCheckerActivity.resultState = result;
        headsetCheckerActivity.finishCheck();
    }
}
