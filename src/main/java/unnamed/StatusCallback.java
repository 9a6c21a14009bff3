/*
 * Binder callback interface that delivers an int status and an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onStatusChanged(int i, IBinder iBinder);
}
