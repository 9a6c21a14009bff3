package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs (the receiving side) of the data-layer service interfaces. It checks
 * the interface token of each call and hands the call to onTransact(code, data, reply).
 */
public abstract class StubBase extends Binder implements IInterface {
    private final String descriptor;

    protected StubBase(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // System transactions (interface queries, dumps, pings) go to Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    /**
     * Handles one call of the interface; data has its token read already. Returns false for a code
     * the interface does not have.
     */
    protected abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
