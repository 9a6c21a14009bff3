/*
 * Remote side of StatusCallback: onStatusChanged sends code 1 with the int, a slot written by
 * bfo.c, and then the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class StatusCallbackProxy extends bfm implements StatusCallback {
    public StatusCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerServiceStatusCallback");
    }

    @Override
    public final void onStatusChanged(int i, IBinder iBinder) {
        Parcel parcel = a();
        parcel.writeInt(i);
        bfo.c(parcel, null);
        parcel.writeStrongBinder(iBinder);
        c(1, parcel);
    }
}
