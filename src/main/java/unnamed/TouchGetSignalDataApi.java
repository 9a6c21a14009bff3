/*
 * Call API with id 1 that does no work of its own. invoke logs, passes the input bundle straight
 * back to the callback with the value 1 under the caller's sequence id, and returns Unit without
 * suspending. The constructor keeps nothing from its argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Bundle;

public final class TouchGetSignalDataApi implements CallApi {
    @Override
    public int getId() {
        return 1;
    }

    public TouchGetSignalDataApi(HealthStatsUtils controllerUtils) {
    }

    @Override
    public Object invoke(int sequenceId, final Bundle inputBundle, final SignalTaskCallback callback2, Continuation continuation) {
        HealthStatsUtils.formatLogMessage("TouchGetSignalDataApi", "executeApi");
        callback2.onTaskResult(sequenceId, 1, inputBundle);
        return Unit.INSTANCE;
    }
}
