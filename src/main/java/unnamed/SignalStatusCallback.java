/*
 * Declares a binder callback that receives a status code and a binder object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface SignalStatusCallback extends StatusCallback {
    void onStatusChanged(int i, IBinder iBinder);
}
