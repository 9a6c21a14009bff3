package unnamed;

import android.os.Bundle;

/**
 * The receiving side of the data-layer task callback (IDataLayerSignalTaskCallback) as the signal
 * apis and their callers see it: an api reports the outcome of a request as
 * onSignalTaskUpdated(request id, status, output bundle). Status 1 is a pass; the apis use 2 for a
 * failed check, 3 for an unknown api id, 5 for an unsupported input, 7 for an exception, 9 for a
 * denied caller and 11 for an unknown operation. It is a binder stub, so a callback made in this
 * process can be handed to the service in another one.
 */
public abstract class SignalCallback extends SignalTaskCallbackStub {

    /** Receives the outcome of request taskId. */
    public abstract void onSignalTaskUpdated(int taskId, int status, Bundle result);

    /** A result that arrives through the binder (transaction 1) is the same report. */
    @Override
    public final void onTaskResult(int taskId, int status, Bundle result) {
        onSignalTaskUpdated(taskId, status, result);
    }

    /** The same report, under the name the operation dispatcher and the service stub use. */
    public final void onSignalResult(int taskId, int status, Bundle result) {
        onSignalTaskUpdated(taskId, status, result);
    }

    /** The same report, under the name the api proxy uses for its access and routing answers. */
    public final void onResult(int taskId, int status, Bundle result) {
        onSignalTaskUpdated(taskId, status, result);
    }

    /** The same report, under the name the touch self-test uses. */
    public final void onTaskUpdated(int taskId, int status, Bundle result) {
        onSignalTaskUpdated(taskId, status, result);
    }
}
