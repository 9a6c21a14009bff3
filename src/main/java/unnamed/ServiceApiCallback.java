/*
 * Forwards service API status updates to an AutoTouchHelper, which stores the result and releases
 * its waiting thread.
 */
package unnamed;

import android.os.Bundle;

final class ServiceApiCallback extends SignalCallback {
    final AutoTouchHelper helper;

    public ServiceApiCallback(AutoTouchHelper autoTouchHelper) {
        this.helper = autoTouchHelper;
    }

    @Override
    public final void onSignalTaskUpdated(int i, int i2, Bundle bundle) {
        AutoTouchHelper autoTouchHelper = this.helper;
        // Only id 12, the value startAutoTouch passes to callServiceApi, is taken. For that id, i2
        // becomes both the result code and, through ApiStatusCode, the message. Any other id gives
        // code 7.
        if (i == 12) {
            autoTouchHelper.setResult(i2, ApiStatusCode.fromNumber(i2).name());
            return;
        }
        autoTouchHelper.setResult(7, "The request id is incorrect");
    }
}
