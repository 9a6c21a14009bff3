package unnamed;

import android.os.Bundle;

/**
 * An application that keeps the connection to the boost data layer service: the touch checks call
 * the service's apis through it (DiagnosticsToolApplication does). The defaults stand for an
 * application without the service: it is never available and no api can be called.
 */
public interface BoostDataServiceHost {

    /** Whether the boost data layer service is bound. */
    default boolean isPssServiceAvailable() {
        return false;
    }

    /**
     * Calls api serviceApiId of the service for signal signalTypeId; the answer comes to callback
     * under requestId. False when the call could not be made.
     */
    default boolean callServiceApi(int requestId, int signalTypeId, int serviceApiId, Bundle arguments,
            SignalCallback callback) {
        return false;
    }
}
