// Stand-in for the binder stub of the vendor's extended fingerprint HAL
// (vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint), under the name the ultrasonic
// inspection uses: only the members the app calls.
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * The HAL interface as the ultrasonic inspection reaches it: either the in-process HAL that
 * queryLocalInterface answers, or a proxy over the daemon's binder. It is an
 * ExtendedFingerprintProxy, so a daemon in another process cannot be reached (asSession throws
 * RemoteException, which the inspection logs and reports as no session).
 */
public class FingerprintSessionStub extends ExtendedFingerprintProxy {

    public FingerprintSessionStub(IBinder remote) {
        super(remote);
    }

    /** Opens a session with the daemon (= openSession). */
    public FingerprintSession asSession() throws RemoteException {
        return openSession();
    }
}
