/*
 * A status callback whose onStatusChanged ignores every status code and binder.
 */
package unnamed;

import android.os.IBinder;

public final class NoOpCallback extends StatusCallbackStub {
    @Override
    public final void onStatusChanged(int i, IBinder iBinder) {
    }
}
