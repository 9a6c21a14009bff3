/*
 * Passes the dialog input to finishHinge with no description and false, then resets the hinge
 * screen. It differs from HingeRetryCallback only in those two arguments.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

public final class HingeSkipCallback extends DialogAction {
  final HingeCheckerActivity activity;

  public HingeSkipCallback(HingeCheckerActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onAction(String input) {
    final HingeCheckerActivity hingeCheckerActivity = activity;
    hingeCheckerActivity.finishHinge(input, null, false);
    hingeCheckerActivity.resetUi();
  }
}
