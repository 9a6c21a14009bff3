package unnamed;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

import java.util.List;

/**
 * Handles the answer for the current hinge step, then moves to the next step or ends the check.
 */
public final class HingeResultCallback extends CallbackBase {
    final HingeCheckerActivity activity;

    public HingeResultCallback(HingeCheckerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // unnamed.CallbackBase
    public final void onResult(String result) {
        String str;
        HingeCheckerActivity context = this.activity;
        if (ObjectsUtil.areEqual(result, "fail")) {
            context.checkResult = "fail";
            // Failure descriptions build up as a comma-separated list, one entry per failed step.
            String resultsList = context.failureDescriptions;
            if (resultsList.length() == 0) {
                HingeTest test = context.currentTest;
                str = context.getString(test != null ? test.failDescriptionResId : 0);
                str.getClass();
            } else {
                HingeTest test = context.currentTest;
                int resId = test != null ? test.failDescriptionResId : 0;
                StringBuilder sb = new StringBuilder();
                sb.append(resultsList);
                sb.append(", ");
                sb.append(context.getString(resId));
                str = sb.toString();
            }
            context.failureDescriptions = str;
        }

        List sequence = HingeCheckerActivity.hingeTests;
        HingeTest current = context.currentTest;
        Object last = CoroutineUtils.lastOrNull(sequence);
        // Pass is set only after the last step and never overrides an earlier fail.
        if (ObjectsUtil.areEqual(last, current)) {
            if (!ObjectsUtil.areEqual(context.checkResult, "fail")) {
                context.checkResult = "pass";
            }
        }

        sequence.getClass();
        // If currentTest is not in the list, indexOf returns -1 and the first step is shown next.
        int index = sequence.indexOf(context.currentTest);
        if (index < CoroutineUtils.getLastIndex(sequence)) {
            context.currentTest = (HingeTest) sequence.get(index + 1);
            context.showCurrentTest();
        } else if (ObjectsUtil.areEqual(context.checkResult, "fail")) {
            DialogUtils.startActivity(context, context.createFailIntent());
        } else {
            context.onCountdownFinished();
        }
    }
}
