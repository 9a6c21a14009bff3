package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

/**
 * A single API handler, chosen by getId. invoke suspends through the given continuation.
 */
public interface CallApi extends SignalApi {
    int getId();

    Object invoke(int i, Bundle bundle, SignalTaskCallback iDataLayerSignalTaskCallback, Continuation continuation);

    /** The same id, as the operation dispatcher reads it. */
    @Override
    default int getSignalId() {
        return getId();
    }

    /** The dispatcher's call: invoke, with the callback as a task callback. */
    @Override
    default Object execute(int taskId, Bundle args, SignalCallback cb, Continuation continuation) {
        return invoke(taskId, args, cb, continuation);
    }
}
