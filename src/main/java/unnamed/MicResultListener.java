/*
 * Handles the user's verdict for the microphone now under test. The first time, it stores a
 * fail-map entry with that microphone's RMS detail; it then moves on after "pass" or handles
 * "fail".
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;
import com.google.common.collect.ImmutableMap;


public final class MicResultListener extends CallbackBase {
    final MicrophoneCheckerActivity activity;

    public MicResultListener(MicrophoneCheckerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(String result) {
        final MicCheckController checkController = this.activity.micController;

        final MicResultTracker resultTracker = checkController.resultTracker;
        final int tickCount = checkController.tickCount;
        // findMicrophoneId also sets the tracker's currentMicId as a side effect.
        final String microphoneId = resultTracker.findMicrophoneId(tickCount);
        // build() is a snapshot made only for the lookup; skipping ids already present keeps one
        // entry each, since building with duplicate keys throws.
        if (!resultTracker.failResults.build().containsKey(new MicrophoneId(microphoneId))) {
            final ImmutableMap.Builder failResults = resultTracker.failResults;
            final MicrophoneId microphoneId2 = new MicrophoneId(microphoneId);
            String text = resultTracker.formatRmsResult(microphoneId, result, tickCount);
            failResults.put(microphoneId2, new TestFailedLog(text));
        }

        if (!TextUtils.equals(result, "pass")) {
            if (TextUtils.equals(result, "fail")) {
                // On fail, the first micNameMap entry matching the predicate goes to a consumer on
                // the controller; if recordedCount is then still 0, no dialog is shown.
                checkController.micNameMap.entrySet().stream().filter(new CameraIdPredicate(checkController, 15)).findFirst().ifPresent(new TargetConsumer(checkController, 17));
                if (checkController.recordedCount == 0) {
                    return;
                }
                MicrophoneCheckerActivity checkerActivity = checkController.activity;
                DialogUtils.showMessageDialog(checkerActivity, checkerActivity.getResources().getString(checkController.recordedCount));
            } else {
                // Any other verdict, including null, throws AssertionError.
                throw new AssertionError(result);
            }
        } else {
            checkController.advance();
        }
    }
}
