/*
 * Sends each back press to the activity's onBackNavigation; super(true) makes the callback enabled
 * from the start.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback extends OnBackPressedCallback {
  final BaseCheckerActivity activity;

  public BackPressCallback(BaseCheckerActivity activity) {
    super(true);
    this.activity = activity;
  }

  @Override
  public final void handleOnBackPressed() {
    activity.onBackNavigation();
  }
}
