/*
 * Sends task results across a binder. It writes two integers and a Bundle in the order that
 * SignalTaskCallbackStub reads them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalTaskCallbackProxy extends ProxyBase implements SignalTaskCallback {
    public SignalTaskCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerSignalTaskCallback");
    }

    @Override // unnamed.SignalTaskCallback
    public final void onTaskResult(int i, int i2, Bundle bundle) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeInt(i2);
        ParcelUtil.writeParcelable(parcel, bundle);
        // Code 1 is the only transaction code the stub handles.
        transact(1, parcel);
    }
}
