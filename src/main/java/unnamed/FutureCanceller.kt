package unnamed

import java.util.concurrent.Future

/**
 * Cancellation handler of a coroutine that waits for a future: when the coroutine is cancelled,
 * the future is cancelled too (without interrupting work already running), so nothing keeps
 * computing a value that no one will read. kind is the case number its callers pass; 3 is the
 * one there is.
 */
class FutureCanceller(private val future: Future<*>, kind: Int) : (Throwable?) -> Unit {
    init {
        require(kind == 3) { "FutureCanceller has no case $kind" }
    }

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
