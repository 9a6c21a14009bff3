package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.apps.diagnosticstool.login.CustomerFacingLoginActivity;

/** The error listener of a login request; kind 1 is the customer-facing login's. */
public final class LoginErrorListener implements Response.ErrorListener {
    private final Object target;
    private final int kind;

    public LoginErrorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 1:
                ((CustomerFacingLoginActivity) target).onLoginError(error);
                return;
            default:
                throw new IllegalArgumentException("No login error listener of kind " + kind);
        }
    }
}
