package unnamed;

/**
 * The authentication helper of a fingerprint check that runs without a prompt (the automatic
 * fingerprint check): it starts and cancels a session; each outcome comes back to it as an
 * {@link AuthResult} through {@link #onAuthResult}.
 */
public abstract class AuthUiHelper implements AuthResultListener {

    /** Starts listening for a finger (title and subtitle name the session; no prompt shows them). */
    public abstract void startAuthentication(String title, String subTitle);

    /** Stops a session that is still running. */
    public abstract void cancelAuthentication();
}
