/*
 * Back-press callback, enabled from construction by super(true), that hands each back press to the
 * settings activity's handleSettingsBack.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import com.google.android.apps.diagnosticstool.main.settings.SettingsActivity;

public final class SettingsBackPressedCallback extends OnBackPressedCallback {
  final SettingsActivity activity;

  public SettingsBackPressedCallback(SettingsActivity settingsActivity) {
    super(true);
    this.activity = settingsActivity;
  }

  @Override
  public final void handleOnBackPressed() {
    this.activity.handleSettingsBack();
  }
}
