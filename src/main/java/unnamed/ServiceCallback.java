package unnamed;

import android.os.Bundle;

/**
 * A data-layer task callback (a SignalCallback, so it can be handed to callServiceApi) whose
 * owner takes each answer as onServiceResponse(request id, status, output bundle).
 */
public abstract class ServiceCallback extends SignalCallback {

    /** Receives the outcome of request requestId; status is an ApiStatusCode number. */
    public abstract void onServiceResponse(int requestId, int status, Bundle result);
}
