package unnamed;

import androidx.core.content.ContextCompat;

import com.google.android.apps.diagnosticstool.main.CustomMainActivity;

/**
 * Whether the self-diagnostics screen may start a session: not while one runs, and only with every
 * required permission granted and Wi-Fi on. When a requirement is missing the refusal callback runs
 * (the screen shows its requirement panel). INFERENCE: the screen checks the requirements just
 * before; the gate keeps a second tap from starting a second session.
 */
public final class LaunchGate {
    private final CustomMainActivity activity;
    private final Runnable onMissingRequirement;

    public LaunchGate(CustomMainActivity activity, Runnable onMissingRequirement) {
        this.activity = activity;
        this.onMissingRequirement = onMissingRequirement;
    }

    public final boolean canStart() {
        if (activity.sessionManager != null && activity.sessionManager.isActive()) {
            return false;
        }
        for (String permission : CustomMainActivity.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                onMissingRequirement.run();
                return false;
            }
        }
        if (activity.isWifiDisabled()) {
            onMissingRequirement.run();
            return false;
        }
        return true;
    }
}
