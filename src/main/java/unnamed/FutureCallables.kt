package unnamed

import com.google.common.util.concurrent.ClosingFuture

/**
 * Hands the steps of a future chain on to the executor that runs them. The app keeps no trace or
 * other per-thread context that a step would need carried over to that thread, so a step goes on
 * as it is.
 */
object FutureCallables {
    @JvmStatic
    fun <T, U> propagateClosingFunction(function: ClosingFuture.ClosingFunction<T, U>): ClosingFuture.ClosingFunction<T, U> {
        return function
    }
}
