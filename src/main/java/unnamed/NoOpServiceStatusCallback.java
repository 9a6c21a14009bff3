/*
 * Status callback that ignores every status change and its binder.
 */
package unnamed;

import android.os.IBinder;

public final class NoOpServiceStatusCallback extends SignalStatusCallbackStub {
    @Override
    public final void onStatusChanged(int i, IBinder iBinder) {
    }
}
