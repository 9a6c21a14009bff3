package unnamed;

final class BackPressCallback extends BackPressCallback2 {
  final BaseCheckerActivity activity;

  public BackPressCallback(BaseCheckerActivity activity) {
    // true enables the callback at once, so back presses go to onBackNavigation.
    super(true);
    this.activity = activity;
  }

  @Override
  public final void handleBackPress() {
    activity.onBackNavigation();
  }
}
