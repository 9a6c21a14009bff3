/*
 * Receives press counts and completion for one volume button and passes them to the activity. A
 * nonzero type stands for volume up and a zero type for volume down. Both forward each count to
 * updateCount and differ only in the log line. On finish, the up callback resets the check state
 * and restarts, while the down callback fills the progress bar, stops the animation and shows pass
 * or fail.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;

import java.util.List;

/** The callback that reports volume button presses to {@link ButtonCheckerActivity}. */
public final class ButtonPressCallback implements ButtonCountListener {

    private final int type;
    final ButtonCheckerActivity activity;

    public ButtonPressCallback(ButtonCheckerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCountChanged(int i) {
        if (type != 0) {
            ButtonCheckerActivity.LOGGER
                    .atInfo()
                    .withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/checker/button/ButtonCheckerActivity$1",
                            "onAdded", 166, "ButtonCheckerActivity.java")
                    .log("Information: volume up pressed : count (%s)", i);
            activity.updateCount(i);
            return;
        }
        ButtonCheckerActivity.LOGGER
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/button/ButtonCheckerActivity$2",
                        "onAdded", 184, "ButtonCheckerActivity.java")
                .log("Information: volume down pressed : count (%s)", i);
        activity.updateCount(i);
    }

    @Override
    public final void onFinished() {
        if (type != 0) {
            ButtonCheckerActivity buttonCheckerActivity = activity;
            buttonCheckerActivity.checkState.reset();
            buttonCheckerActivity.restart();
            return;
        }
        activity.progressBar.setProgress(
                ((List) activity.checkState.items).size());
        ButtonCheckerActivity.hideProgress(activity);
        activity.animationView.clearAnimation();
        ButtonCheckState checkState = activity.checkState;
        // Passes only when the check is complete and every item passed.
        String str = "fail";
        // A pass needs a complete check in which every item passed. Example: three items in a
        // complete check with the second one failing stop the loop at index 1 with fail. An
        // incomplete check fails without looking at any item.
        if (checkState.isComplete()) {
            str = "pass";
            for (int i = 0; i < ((List) checkState.items).size(); i++) {
                if (!((ButtonCheckItem) ((List) checkState.items).get(i)).isPassed()) {
                    str = "fail";
                    break;
                }
            }
        }
        activity.showResult(str);
        // The result is shown before onCheckDone, in the same order as the timer's timeout path.
        activity.onCheckDone();
    }
}
