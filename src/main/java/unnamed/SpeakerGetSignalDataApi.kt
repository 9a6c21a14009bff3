/*
 * Reads two system properties holding comma-separated speaker measurements, parses each into a
 * double array under its output key, and reports the bundle through the callback. execute logs its
 * arguments and delegates to executeStep, which sends every outcome through
 * notifySignalTaskUpdated. State 1 means both properties had content, 2 means at least one was
 * empty, and 7 means an exception occurred.
 */
package unnamed

import android.os.Bundle

/**
 * Api to get speaker info
 */
class SpeakerGetSignalDataApi(viewCompatHelper: ViewCompatHelper) : SignalApi {
    /**
     * Returns 1, the id a dispatcher compares with the requested signal type to route a request
     * here.
     */
    override fun getSignalId() = 1

    override suspend fun execute(taskId: Int, args: Bundle, cb: SignalCallback) {
        ViewCompatHelper.formatLogMessage(TAG, "executeApi with $args")
        executeStep(taskId, cb)
    }

    suspend fun executeStep(taskId: Int, cb: SignalCallback) {
        ViewCompatHelper.formatLogMessage(TAG, "executeStep")
        var result = 1
        val data = Bundle()
        try {
            val propList = arrayOf(
                ProviderProperty(
                    "persist.vendor.app.audio.metric.speaker.impedances",
                    "output_impedance_data_value"
                ), ProviderProperty(
                    "persist.vendor.app.audio.metric.speaker.heartbeats",
                    "output_heartbeat_data_value"
                )
            ).asList()
            for (param in propList) {
                ViewCompatHelper.formatLogMessage(TAG, "param: $param")
                val content = ViewCompatHelper.readSysProperty(param.providerKey)
                // An empty property leaves its key absent from the bundle, but the other property
                // is still read.
                if (content.isNotEmpty()) {
                    ViewCompatHelper.formatLogMessage(TAG, "content: $content")
                    // Values that do not parse as doubles are skipped
                    data.putDoubleArray(param.signalKey, content.split(",").mapNotNull {
                        it.toDoubleOrNull()
                    }.toDoubleArray())
                } else {
                    ViewCompatHelper.formatLogMessage(TAG, "content is empty")
                    result = 2
                }
            }
            notifySignalTaskUpdated(taskId, result, cb, data)
        } catch (e: Exception) {
            ViewCompatHelper.logError(TAG, "Exception: $e")
            // On failure an empty bundle is sent, so any values already parsed are dropped.
            notifySignalTaskUpdated(taskId, 7, cb, Bundle.EMPTY)
        }
    }

    suspend fun notifySignalTaskUpdated(taskId: Int, state: Int, cb: SignalCallback, data: Bundle) {
        ViewCompatHelper.formatLogMessage(TAG, "onSignalTaskUpdatedCallback($taskId, $state, $cb, $data)")
        cb.onSignalResult(taskId, state, data)
    }

    companion object {
        private const val TAG = "SpeakerGetSignalDataApi"
    }
}
