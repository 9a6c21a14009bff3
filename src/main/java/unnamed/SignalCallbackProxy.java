package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * The task callback of a caller in another process, as the service stub hands it on: a
 * {@link SignalCallback} whose reports go over the caller's binder (transaction 1: task id,
 * status, output bundle, written as SignalTaskCallbackProxy writes them).
 */
public final class SignalCallbackProxy extends SignalCallback {
    private final IBinder remote;
    private final SignalTaskCallbackProxy proxy;

    public SignalCallbackProxy(IBinder remote) {
        this.remote = remote;
        this.proxy = new SignalTaskCallbackProxy(remote);
    }

    @Override
    public void onSignalTaskUpdated(int taskId, int status, Bundle result) {
        proxy.onTaskResult(taskId, status, result);
    }

    /** The caller's binder: passing this callback on passes the caller's one. */
    @Override
    public IBinder asBinder() {
        return remote;
    }
}
