package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.apps.diagnosticstool.login.CustomerFacingLoginActivity;

/** Observer of a login screen's state; kind 0 is the customer-facing login's login state. */
public final class LoginObserver implements Observer<Object> {
    private final Object target;
    private final int kind;

    public LoginObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((CustomerFacingLoginActivity) target).onLoginStateChanged((Boolean) value);
                return;
            default:
                throw new IllegalArgumentException("No login observer of kind " + kind);
        }
    }
}
