// Stand-in for the client proxy of the vendor's extended fingerprint HAL
// (vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint, looked up by reflection through
// android.os.ServiceManager), which this build cannot have: only the members the app calls.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Opens sessions with the fingerprint daemon behind a binder. The vendor's wire protocol is not
 * known here, so a daemon in another process cannot be reached: openSession throws
 * RemoteException and the callers report that no session could be had. A HAL implemented in this
 * process subclasses this class and attaches itself to its binder under DESCRIPTOR; the callers
 * then find it through queryLocalInterface and use it directly.
 */
public class ExtendedFingerprintProxy implements IInterface {
    public static final String DESCRIPTOR = "vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint";

    private final IBinder remote;

    public ExtendedFingerprintProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Opens a new session with the daemon. */
    public FingerprintSession openSession() throws RemoteException {
        throw new RemoteException(DESCRIPTOR + ": the vendor protocol is not available in this build");
    }

    /** The same as openSession, under the name the fingerprint self-test api uses. */
    public final FingerprintSession getSession() throws RemoteException {
        return openSession();
    }
}
