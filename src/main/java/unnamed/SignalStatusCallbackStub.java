/*
 * Receives status-change transactions from a binder. It unpacks the code, a ComponentName slot and
 * a binder, then hands the code and the binder to onStatusChanged.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;

public abstract class SignalStatusCallbackStub extends StubBase implements SignalStatusCallback {
    public SignalStatusCallbackStub() {
        super("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerServiceStatusCallback");
    }

    @Override // unnamed.StubBase
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code is left unhandled by returning false.
        if (i != 1) {
            return false;
        }
        int i2 = parcel.readInt();
        // The ComponentName is read even though onStatusChanged does not take it. Skipping this
        // read would make the next read land on the wrong data instead of the binder.
        ComponentName componentName = (ComponentName) ParcelUtil.readParcelable(parcel, ComponentName.CREATOR);
        IBinder binder = parcel.readStrongBinder();
        ParcelUtil.checkNoDataAvail(parcel);
        onStatusChanged(i2, binder);
        // The no-exception reply is written only after onStatusChanged returns.
        parcel2.writeNoException();
        return true;
    }
}
