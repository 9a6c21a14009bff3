/*
 * Forwards a service's response to a TouchAutoChecker, passing through its status code with an
 * empty message for request id 12, and reporting code 7 with an error text for any other id.
 */
package unnamed;

import android.os.Bundle;

final class ServiceResponseListener extends ServiceCallbackStub {
    public ServiceResponseListener(TouchAutoChecker touchAutoChecker) {
        this.listener = touchAutoChecker;
    }

    @Override
    public final void onServiceResponse(int i, int i2, Bundle bundle) {
        // Request id 12 is the only one this listener answers.
        if (i == 12) {
            // The service's status code i2 becomes the checker's result as is.
            this.listener.setResult(i2, "");
        } else {
            this.listener.setResult(7, "The request id is incorrect");
        }
    }

    final TouchAutoChecker listener;
}
