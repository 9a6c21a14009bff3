/*
 * Abstract receiver for StatusCallback: subclasses implement onStatusChanged, and onTransact
 * decodes code 1 into that call.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;

public abstract class StatusCallbackStub extends StubBase implements StatusCallback {
    public StatusCallbackStub() {
        super("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerServiceStatusCallback");
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            i = parcel.readInt();
            // The ComponentName is read only to move past it to the binder; its value is dropped
            // and never reaches onStatusChanged.
            ParcelUtil.readParcelable(parcel, ComponentName.CREATOR);
            IBinder readStrongBinder = parcel.readStrongBinder();
            ParcelUtil.checkNoDataAvail(parcel);
            onStatusChanged(i, readStrongBinder);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
