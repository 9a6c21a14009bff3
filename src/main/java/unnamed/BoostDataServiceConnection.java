/*
 * Receives service status changes for BoostDataServiceHelper. Statuses 1 and 3 store the binder,
 * mark the helper connected and release its bind wait; status 2 clears the helper's binding state;
 * any other status is ignored.
 */
package unnamed;

import android.os.IBinder;

public final class BoostDataServiceConnection extends StatusCallbackStub {
    final BoostDataServiceHelper helper;

    public BoostDataServiceConnection(BoostDataServiceHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStatusChanged(int status, IBinder binder) {
        if (status != 1) {
            if (status == 2) {
                this.helper.unbindService();
                return;
            } else if (status != 3) {
                return;
            }
        }
        BoostDataServiceHelper helper = this.helper;
        helper.service = binder;
        helper.connected.set(true);
        helper.bindLatch.countDown();
    }
}
