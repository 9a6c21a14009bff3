package unnamed

import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Listener of a future that a suspended coroutine waits for: once the future is done it resumes
 * the coroutine with the future's value, with the future's failure, or cancels it when the future
 * was cancelled. kind is the case number its callers pass; 2 (resume with the outcome) is the one
 * there is.
 */
class ContinuationResumer(
    private val future: Future<*>,
    private val continuation: CancellableContinuation<Any?>,
    kind: Int,
) : Runnable {
    init {
        require(kind == 2) { "ContinuationResumer has no case $kind" }
    }

    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(Uninterruptibles.getUninterruptibly(future))
        } catch (e: ExecutionException) {
            continuation.resumeWithException(ExceptionUtils.nonNullCause(e))
        }
    }
}
