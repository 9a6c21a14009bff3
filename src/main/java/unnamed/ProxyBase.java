package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies (the calling side) of the data-layer service interfaces: a call
 * writes its arguments into obtainParcel()'s parcel and sends it with transact.
 */
public abstract class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for the arguments of one call, starting with the interface token. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** The same as obtainParcel(). */
    public Parcel obtainData() {
        return obtainParcel();
    }

    /**
     * Sends the call and waits for the reply. An exception that the other side reported, or a
     * dead remote, is thrown as an unchecked exception. data is recycled.
     */
    public void transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("Binder call " + code + " to " + descriptor + " failed", e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
