package unnamed;

import kotlin.coroutines.Continuation;

import android.os.Bundle;

/**
 * Declares an identified call that takes two integers, a Bundle, a task callback and a
 * continuation.
 */
public interface ExtendedCallApi {
    int getId();

    Object invoke(int i, int i2, Bundle bundle, SignalTaskCallback iDataLayerSignalTaskCallback, Continuation continuation);
}
