package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

final class HeadsetFailureCallback extends DialogAction {
    final HeadsetCheckerActivity activity;

    public HeadsetFailureCallback(HeadsetCheckerActivity headsetCheckerActivity) {
        this.activity = headsetCheckerActivity;
    }

    @Override
    public final void onResult(String result) {
        HeadsetCheckerActivity headsetCheckerActivity = this.activity;
        // Only "fail" records a manual failure and ends the check. Any other answer restarts it
        // with startPlayback(1).
        if (result.equals("fail")) {
            headsetCheckerActivity.resultState = result;
            headsetCheckerActivity.finishCheck();
            return;
        }
        headsetCheckerActivity.startPlayback(1);
    }
}
