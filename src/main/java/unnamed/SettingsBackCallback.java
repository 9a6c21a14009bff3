package unnamed;

import com.google.android.apps.diagnosticstool.main.settings.SettingsActivity;

/**
 * Enabled from construction; every back press goes to the settings activity.
 */
public final class SettingsBackCallback extends BackPressCallback2 {
    final SettingsActivity activity;

    public SettingsBackCallback(SettingsActivity settingsActivity) {
        super(true);
        activity = settingsActivity;
    }

    @Override
    public final void handleBackPressed() {
        this.activity.handleSettingsBack();
    }
}
