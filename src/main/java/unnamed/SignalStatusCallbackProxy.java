/*
 * Sends status changes across a binder. It writes the arguments in the order that
 * SignalStatusCallbackStub reads them back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalStatusCallbackProxy extends ProxyBase implements SignalStatusCallback {
    public SignalStatusCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerServiceStatusCallback");
    }

    @Override // unnamed.SignalStatusCallback
    public final void onStatusChanged(int i, IBinder iBinder) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        // Fills the slot that the stub reads as a ComponentName, so that the binder after it stays
        // in the position the stub expects.
        ParcelUtil.writeParcelable(parcel, null);
        parcel.writeStrongBinder(iBinder);
        // Code 1 is the only transaction code the stub handles.
        transact(1, parcel);
    }
}
