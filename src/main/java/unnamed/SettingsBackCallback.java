/*
 * Back-press callback for the settings screen. It is created enabled, so while registered it takes
 * each back press and hands it to the activity's handleSettingsBack.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.settings.SettingsActivity;
import androidx.activity.OnBackPressedCallback;

public final class SettingsBackCallback extends OnBackPressedCallback {
    final SettingsActivity activity;

    public SettingsBackCallback(SettingsActivity settingsActivity) {
        super(true);
        activity = settingsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleSettingsBack();
    }
}
