package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Turns the FingerprintManager callbacks of a session into the states the fingerprint checks read
 * (as {@link BiometricAuthCallback} does for the prompt): 0 no hardware, 1 nothing enrolled, 5 an
 * error, 6 help, 7 a finger that did not match, 8 a match.
 */
public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    private final FingerprintAuthentication owner;

    public FingerprintAuthCallback(FingerprintAuthentication owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errorMessage) {
        int state;
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE
                || errorCode == FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT) {
            state = 0;
        } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS) {
            state = 1;
        } else {
            state = 5;
        }
        // An error ends the session.
        owner.active = false;
        AuthResult result = owner.result;
        result.state = state;
        result.errorCode = errorCode;
        result.errorMessage = errorMessage;
        owner.listener.onAuthResult(result);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
        AuthResult result = owner.result;
        result.state = 6;
        result.errorMessage = helpMessage;
        owner.listener.onAuthResult(result);
    }

    @Override
    public void onAuthenticationFailed() {
        AuthResult result = owner.result;
        result.state = 7;
        owner.listener.onAuthResult(result);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authResult) {
        owner.active = false;
        AuthResult result = owner.result;
        result.state = 8;
        owner.listener.onAuthResult(result);
    }
}
