package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The calling side of the hardware info service in another process. getSerializedInventory is
 * assumed to be the interface's first method (transaction FIRST_CALL_TRANSACTION, no arguments,
 * a byte array back), as AIDL numbers an interface with that one method.
 */
public final class HardwareInfoServiceProxy implements HardwareInfoService {
    private final IBinder remote;

    public HardwareInfoServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public byte[] getSerializedInventory() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.createByteArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
