package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * One fingerprint session through FingerprintManager, without a prompt: the helper starts it with
 * {@link #cancellationSignal} and {@link #callback}; every outcome is written into the one shared
 * {@link #result} and handed to {@link #listener}.
 */
public final class FingerprintAuthentication {
    public final Context context;
    public final FingerprintManager fingerprintManager;
    public final AuthResultListener listener;
    /** Reused for every outcome of the session. */
    public final AuthResult result = new AuthResult();
    /** True while a session runs. */
    public boolean active;
    public CancellationSignal cancellationSignal;
    public FingerprintManager.AuthenticationCallback callback;

    public FingerprintAuthentication(Context context, AuthResultListener listener) {
        this.context = context;
        this.fingerprintManager = context.getSystemService(FingerprintManager.class);
        this.listener = listener;
    }

    /** Ends the running session, if any. */
    public void cancel() {
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
            this.cancellationSignal = null;
        }
        this.active = false;
    }
}
