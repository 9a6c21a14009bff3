/*
 * Receives task-result transactions from a binder. It reads two integers and a Bundle in the order
 * the proxy writes them, then passes them to onTaskResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalTaskCallbackStub extends StubBase implements SignalTaskCallback {
    public SignalTaskCallbackStub() {
        super("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerSignalTaskCallback");
    }

    @Override // unnamed.StubBase
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code is left unhandled by returning false.
        if (i != 1) {
            return false;
        }
        int i2 = parcel.readInt();
        int i3 = parcel.readInt();
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.checkNoDataAvail(parcel);
        onTaskResult(i2, i3, bundle);
        parcel2.writeNoException();
        // Returning true tells the binder that the call was handled and that the reply holds the
        // no-exception marker.
        return true;
    }
}
