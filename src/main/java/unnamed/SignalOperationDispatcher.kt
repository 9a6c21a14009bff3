package unnamed

import android.os.Bundle
import com.google.common.collect.ImmutableSet

/**
 * Dispatches a signal request to the matching api; [kind] selects the operation variant.
 */
class SignalOperationDispatcher(private val operations: Set<*>, private val kind: Int) : ApiHandler {
    override val signalCode = when (kind) {
        0 -> 12
        1 -> 10
        else -> 9
    }

    override suspend fun dispatchSignal(taskId: Int, signalType: Int, bundle: Bundle, cb: SignalCallback) {
        // For kinds other than 0, operations must be an ImmutableSet or the cast throws.
        val apis: Iterator<*> = when (kind) {
            0 -> operations.iterator()
            1 -> {
                ViewCompatHelper.formatLogMessage("SpeakerSignalOperation", "callSignalApi")
                (operations as ImmutableSet<*>).iterator()
            }

            else -> {
                ViewCompatHelper.formatLogMessage("UdfpsSignalOperation", "callSignalApi")
                (operations as ImmutableSet<*>).iterator()
            }
        }
        // The sequence is lazy, so only elements up to the first matching id are cast to
        // SignalApi.
        val api = apis.asSequence().map { it as SignalApi }.find { it.getSignalId() == signalType }
        if (api != null) {
            api.execute(taskId, bundle, cb)
        } else {
            // No api has this id, so report state 3 with the request bundle.
            cb.onSignalResult(taskId, 3, bundle)
        }
    }
}
