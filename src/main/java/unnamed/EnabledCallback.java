package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A no-op callback that is enabled. */
public final class EnabledCallback extends OnBackPressedCallback {

  public EnabledCallback() {
    // Passes true to the superclass; the overridden b() has no effect when called.
    super(true);
  }

  @Override
  public final void handleOnBackPressed() {}
}
