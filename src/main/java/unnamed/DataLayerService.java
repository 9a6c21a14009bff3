/*
 * Binder interface: one call forwards three ints and a Bundle; two others set or clear a status
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface DataLayerService extends IInterface {
    void callApiProxy(int i, int i2, int i3, Bundle bundle, SignalCallback signalCallback);

    void registerStatusCallback(StatusCallback statusCallback);

    void unregisterStatusCallback();
}
