package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.apps.diagnosticstool.checker.biometric.FingerprintHelper;

/**
 * Runs the automatic fingerprint check's sessions for its screen: a {@link FingerprintHelper}
 * bound to the screen's lifecycle (a pause cancels the session) that puts every outcome into the
 * screen's view model.
 */
public final class BiometricController {
    private final FingerprintHelper helper;

    public BiometricController(Context context, LifecycleOwner owner, AuthViewModel viewModel) {
        this.helper = new FingerprintHelper(context, owner, viewModel);
    }

    public void start(String title, String subTitle) {
        helper.startAuthentication(title, subTitle);
    }

    public void stop() {
        helper.cancelAuthentication();
    }

    /** Ends the running session (the automatic check does so before it asks for a finger again). */
    public void reset() {
        helper.cancelAuthentication();
    }
}
