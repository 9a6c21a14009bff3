package unnamed;

import android.os.Bundle;

/**
 * The base of the service-response listeners: every task update that arrives through the binder
 * is passed on to onServiceResponse with its request id, status and output bundle unchanged.
 */
public abstract class ServiceCallbackStub extends ServiceCallback {

    @Override
    public final void onSignalTaskUpdated(int taskId, int status, Bundle result) {
        onServiceResponse(taskId, status, result);
    }
}
