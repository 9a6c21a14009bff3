/*
 * Client side of the interface: each method packs its arguments into a parcel from obtainParcel
 * and sends it with transact under a fixed code, 1 to register, 2 to unregister and 3 for
 * callApiProxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class DataLayerServiceProxy extends ProxyBase implements DataLayerService {
    public DataLayerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
    }

    @Override
    public final void callApiProxy(int i, int i2, int i3, Bundle bundle, SignalCallback signalCallback) {
        // The write order (three ints, the Bundle, then the callback binder) must match the order
        // DataLayerServiceStub reads them in for code 3.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeInt(i2);
        parcel.writeInt(i3);
        ParcelUtil.writeParcelable(parcel, bundle);
        parcel.writeStrongInterface(signalCallback);
        transact(3, parcel);
    }

    @Override
    public final void registerStatusCallback(StatusCallback statusCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeStrongInterface(statusCallback);
        transact(1, parcel);
    }

    @Override
    public final void unregisterStatusCallback() {
        transact(2, obtainParcel());
    }
}
