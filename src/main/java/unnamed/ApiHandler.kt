package unnamed

import android.os.Bundle

/**
 * One operation of the data-layer service (speaker 10, touch 12, fingerprint 9). The api proxy
 * routes a request to the handler whose [signalCode] equals the requested operation id, after the
 * access check.
 */
interface ApiHandler {
    /** The operation id that a request names to reach this handler. */
    val signalCode: Int

    /**
     * Runs api [signalType] of this operation for request [taskId] with its input [bundle]; the
     * outcome goes to [cb].
     */
    suspend fun dispatchSignal(taskId: Int, signalType: Int, bundle: Bundle, cb: SignalCallback)
}
