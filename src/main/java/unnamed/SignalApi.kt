package unnamed

import android.os.Bundle

/**
 * One api of a signal operation (speaker data, touch self-test, fingerprint self-test...). The
 * operation picks the api whose [getSignalId] equals the requested api id and runs [execute], which
 * reports the outcome through the callback: SignalCallback.onSignalTaskUpdated(taskId, status,
 * output).
 */
interface SignalApi {
    /** The api id that a request names to reach this api. */
    fun getSignalId(): Int

    /** Runs the api for request [taskId] with its input [args]; the outcome goes to [cb]. */
    suspend fun execute(taskId: Int, args: Bundle, cb: SignalCallback)
}
