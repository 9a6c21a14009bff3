package unnamed

import java.util.concurrent.ExecutionException

/** Unwrapping of the exceptions that a finished future reports. */
object ExceptionUtils {
    /**
     * The failure a future ended with: a future that failed always carries its cause, so the
     * ExecutionException around it is dropped.
     */
    @JvmStatic
    fun nonNullCause(e: ExecutionException): Throwable {
        return e.cause ?: throw IllegalStateException("ExecutionException without a cause", e)
    }
}
