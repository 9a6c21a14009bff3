/*
 * Receives the outcome of the inspection task, which runs on the inspection's executor thread, and
 * hands it to the main-thread handler: a Boolean result on success, or a logged cause on failure.
 * Each path clears the running flag after posting, so a later stop call no longer posts its own
 * update.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The callback when the fingerprint scanning is completed.
 */
public final class InspectionCallback implements FutureCallback {

    public final UltrasonicUdfpsInspection inspection;

    public InspectionCallback(UltrasonicUdfpsInspection inspection) {
        this.inspection = inspection;
    }

    @Override
    public final void onFailure(Throwable t) {
        UltrasonicUdfpsInspection.LOGGER.atWarning().withCause(t).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection$1", "onFailure", 69, "UltrasonicUdfpsInspection.java").log("Fail in the inspection thread failure.");
        inspection.handler.post(new RunnableDispatcher(this, 17));
        UltrasonicUdfpsInspection.resetRunning(inspection);
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        inspection.handler.post(new TaskRunnable(this, bool, 7));
        UltrasonicUdfpsInspection.resetRunning(inspection);
    }
}
