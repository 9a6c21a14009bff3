/*
 * Advances the hinge check by one step for each dialog answer. A "fail" marks the whole check
 * failed and adds the step's fail text to the detail. Then the next step in hingeSteps is shown;
 * after the last step, the check ends with the fail intent or with the normal result.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

import java.util.List;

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
            context.status = "fail";
            // detail is a comma-separated list: the first failure sets it to its text and later
            // ones append ", " and theirs, e.g. "A" then "A, B".
            String resultsList = context.detail;
            if (resultsList.length() == 0) {
                HingeTest test = context.currentStep;
                str = context.getString(test != null ? test.failDescriptionResId : 0);
                str.getClass();
            } else {
                HingeTest test = context.currentStep;
                int resId = test != null ? test.failDescriptionResId : 0;
                StringBuilder sb = new StringBuilder();
                sb.append(resultsList);
                sb.append(", ");
                sb.append(context.getString(resId));
                str = sb.toString();
            }
            context.detail = str;
        }

        List sequence = HingeCheckerActivity.hingeSteps;
        HingeTest current = context.currentStep;
        Object last = CoroutineUtils.lastOrNull(sequence);
        if (ObjectsUtil.areEqual(last, current)) {
            // A fail sticks: pass is set only at the last step, and never over an earlier fail.
            if (!ObjectsUtil.areEqual(context.status, "fail")) {
                context.status = "pass";
            }
        }

        sequence.getClass();
        // Example with steps A, B, C: at B, index 1 is below the last index 2, so C is shown; at
        // C, index 2 is not, so the check ends. indexOf matches by HingeTest.equals, that is by
        // all four resource ids.
        int index = sequence.indexOf(context.currentStep);
        if (index < CoroutineUtils.getLastIndex(sequence)) {
            context.currentStep = (HingeTest) sequence.get(index + 1);
            context.showCurrentStep();
        } else if (ObjectsUtil.areEqual(context.status, "fail")) {
            DialogUtils.startActivity(context, context.createFailIntent());
        } else {
            context.onCountdownFinished();
        }
    }
}
