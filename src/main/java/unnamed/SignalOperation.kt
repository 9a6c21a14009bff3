/*
 * Forwards a task to the CallApi in the constructor's set whose getId equals the requested apiId,
 * passing along the task id, arguments and callback. The classificationType picks the id this
 * object reports from getId and which log line, if any, precedes the lookup. If no element
 * matches, the callback gets result code 3 with the unchanged arguments. Each element checked must
 * be a CallApi, or the cast throws.
 */
package unnamed

import android.os.Bundle
import com.google.common.collect.ImmutableSet

class SignalOperation(
    private val clazz: Set<*>,
    private val classificationType: Int // 存储类型为整数
) : ExtendedCallApi {
    /**
     * Type 1 reports 10 and type 0 reports 12; any other value, such as 2 or -1, reports 9.
     */
    override fun getId() = when (classificationType) {
        1 -> 10
        0 -> 12
        else -> 9
    }

    override suspend fun invoke(
        taskId: Int, // 任务的ID
        apiId: Int, // API的ID
        arguments: Bundle, // 任务的参数
        callback: SignalTaskCallback // 回调接口
    ) {
        when (classificationType) {
            0 -> {
                // The search stops at the first match, so if two entries share an id, the earlier
                // one in iteration order handles the task.
                val foundApi = clazz.firstOrNull {
                    (it as CallApi).getId() == apiId
                }

                if (foundApi != null) {
                    (foundApi as CallApi).invoke(taskId, arguments, callback)
                } else {
                    callback.onTaskResult(taskId, 3, arguments)
                }
            }

            1 -> {
                ViewCompatHelper.formatLogMessage("SpeakerSignalOperation", "callSignalApi")

                // Every type other than 0 requires clazz to be an ImmutableSet, or the cast throws.
                val foundApi = (clazz as ImmutableSet<*>).iterator().asSequence().firstOrNull {
                    (it as CallApi).getId() == apiId
                }

                if (foundApi != null) {
                    (foundApi as CallApi).invoke(taskId, arguments, callback)
                } else {
                    callback.onTaskResult(taskId, 3, arguments)
                }
            }

            else -> {
                ViewCompatHelper.formatLogMessage("UdfpsSignalOperation", "callSignalApi")

                val foundApi = (clazz as ImmutableSet<*>).iterator().asSequence().firstOrNull {
                    (it as CallApi).getId() == apiId
                }

                if (foundApi != null) {
                    (foundApi as CallApi).invoke(taskId, arguments, callback)
                } else {
                    callback.onTaskResult(taskId, 3, arguments)
                }
            }
        }
    }
}
