package unnamed;

import android.app.Application;

/** The hidden fingerprint check's state ({@link AuthViewModel}). */
public final class BiometricViewModel extends AuthViewModel {
    public BiometricViewModel(Application application) {
        super(application);
    }
}
