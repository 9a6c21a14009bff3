package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

/**
 * A single API handler, chosen by getId. invoke suspends through the given continuation.
 */
public interface CallApi {
    int getId();

    Object invoke(int i, Bundle bundle, SignalTaskCallback iDataLayerSignalTaskCallback, Continuation continuation);
}
