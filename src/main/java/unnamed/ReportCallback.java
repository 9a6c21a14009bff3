/*
 * Stores the dialog input as the owner activity's status, then calls onTimerFinished, so that call
 * runs with the status already set.
 */
package unnamed;

public final class ReportCallback extends DialogAction {
  final BaseCheckerActivity2 owner;

  public ReportCallback(BaseCheckerActivity2 owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onAction(String input) {
    BaseCheckerActivity2 activity = owner;
    activity.status = input;
    activity.onTimerFinished();
  }
}
