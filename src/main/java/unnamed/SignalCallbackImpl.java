package unnamed;

import android.os.Bundle;

/**
 * The data-layer callback of the battery health signal request (BatteryHealthChecker): it keeps the
 * reply's output bundle and releases the checker's wait.
 */
public final class SignalCallbackImpl extends SignalCallback {
    private final BatteryHealthChecker checker;

    public SignalCallbackImpl(BatteryHealthChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void onSignalTaskUpdated(int taskId, int status, Bundle result) {
        // Stored before the countdown, so check() sees the bundle once its wait is released.
        this.checker.resultBundle = result;
        java.util.concurrent.CountDownLatch latch = this.checker.latch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
