/*
 * Action for the dialog shown when the hinge countdown expires. It passes the input to finishHinge
 * with the config's timeout description (null when no config is loaded) and true, then resets the
 * screen.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

public final class HingeRetryCallback extends DialogAction {
  final HingeCheckerActivity activity;

  public HingeRetryCallback(HingeCheckerActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onAction(String input) {
    HingeCheckerActivity hingeCheckerActivity = activity;
    HingeTestConfig config = hingeCheckerActivity.hingeConfig;
    activity.finishHinge(input, config != null ? config.timeoutDescriptionResId : null, true);
    hingeCheckerActivity.resetUi();
  }
}
