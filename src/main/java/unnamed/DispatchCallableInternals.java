package unnamed;

/**
 * Library-internal code that R8 merged into DispatchCallable (the performance library's
 * DeferrableExecutor unblocking (kinds 3 and 4), a context-directories helper (kind 6) and the
 * clearing of an expiring memoized value (default)); nothing of the app reaches it (the app makes
 * kinds 0, 1 and 2 only); kept out of the build.
 */
final class DispatchCallableInternals {

    // case PROCEDURE_UNBLOCK_EXECUTOR_AFTER_MAX_TASK_DELAY:
    static Object case3() {
        ((LogCall)
                ((LogCall) DeferrableExecutor.logger.atWarning())
                    .withLogSite(
                        "com/google/android/libraries/performance/primes/DeferrableExecutor",
                        "unblockAfterMaxDelay",
                        114,
                        "DeferrableExecutor.java"))
            .log("DeferrableExecutor unblocked after max task delay");
        ((BlockableExecutor) payload).unblock();
        // Both unblock ids log a warning and then unblock; they differ only in the message.
        return null;
    }

    // case PROCEDURE_UNBLOCK_EXECUTOR_AFTER_ON_RESUME:
    static Object case4() {
        ((LogCall)
                ((LogCall) DeferrableExecutor.logger.atWarning())
                    .withLogSite(
                        "com/google/android/libraries/performance/primes/DeferrableExecutor",
                        "unblockAfterResume",
                        120,
                        "DeferrableExecutor.java"))
            .log("DeferrableExecutor unblocked after onResume");
        ((BlockableExecutor) payload).unblock();
        return null;
    }

    // case PROCEDURE_GET_CONTEXT_DIRS:
    static Object case6() {
        return ContextDirs.getDirs((Context) payload);
    }

    // default:
    static Object defaultKind() {
        {
          ExpiringValue expiringValue = (ExpiringValue) payload;
          // Clears under the holder's lock, so readers holding the same lock see either the old
          // value or null.
          synchronized (expiringValue.holder.lock) {
            expiringValue.value = null; // Clears the cached value
            return null;
          }
        }
    }
}
