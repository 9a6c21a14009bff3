package unnamed;

import android.app.Application;

/** The automatic fingerprint check screen's state ({@link AuthViewModel}). */
public final class FingerprintViewModel extends AuthViewModel {
    public FingerprintViewModel(Application application) {
        super(application);
    }
}
