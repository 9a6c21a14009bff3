/*
 * Feeds runner failures back into the sequence: a runner future that times out or fails becomes an
 * ERROR report sent to the manager's RunnerStatusListener, which then handles it like any other
 * status. A successful future does nothing here.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

public final class RunnerTimeoutListener implements FutureCallback {

    final RunnerManager manager;

    public RunnerTimeoutListener(RunnerManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        throwable.getClass();
        RunnerManager.logger.atSevere().withCause(throwable)
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/RunnerManager$1", "onFailure",
                        85, "RunnerManager.kt").log("A runner got a timeout failure!");
        CheckDataBuilder builder = MessageItems.builder();
        builder.setCheckerStatus(CheckerStatus.ERROR);
        MessageItems result = builder.build();
        ((RunnerStatusListener) this.manager.statusListener).onStatusChanged(result);
    }

    @Override
    public final void onSuccess(Object p0) {
    }
}
