package unnamed;

import com.google.android.apps.diagnosticstool.main.settings.SettingsActivity;

public final class SettingsBackPressedCallback extends mv {
  final SettingsActivity activity;

  public SettingsBackPressedCallback(SettingsActivity settingsActivity) {
    // The callback is enabled from creation, so back presses go to handleBack.
    super(true);
    this.activity = settingsActivity;
  }

  @Override
  public final void b() {
    this.activity.handleBack();
  }
}
