package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.apps.diagnosticstool.checker.biometric.FingerprintHelper;

/**
 * Runs the hidden fingerprint check's session: a {@link FingerprintHelper} bound to the check's
 * own lifecycle owner that puts every outcome into the check's view model.
 */
public final class AutoFingerprintHelper {
    private final FingerprintHelper helper;

    public AutoFingerprintHelper(Context context, LifecycleOwner owner, AuthViewModel viewModel) {
        this.helper = new FingerprintHelper(context, owner, viewModel);
    }

    public void startListening(String title, String subTitle) {
        helper.startAuthentication(title, subTitle);
    }

    public void stopListening() {
        helper.cancelAuthentication();
    }
}
