package unnamed;

/**
 * The callback when the fingerprint scanning is completed.
 */
public final class InspectionCallback implements eli {

    public final UltrasonicUdfpsInspection inspection;

    public InspectionCallback(UltrasonicUdfpsInspection inspection) {
        this.inspection = inspection;
    }

    /**
     * The failure is posted to the main-thread handler, then the running flag is cleared so a
     * later stop() won't post its own dispatch.
     */
    @Override
    public final void a(Throwable t) {
        ((edv) ((edv) ((edv) UltrasonicUdfpsInspection.LOGGER.f()).g(t)).h("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection$1", "onFailure", 69, "UltrasonicUdfpsInspection.java")).p("Fail in the inspection thread failure.");
        inspection.handler.post(new RunnableDispatcher(this, 17));
        UltrasonicUdfpsInspection.resetRunning(inspection);
    }

    @Override
    public final void b(Object obj) {
        // The task's Boolean result is handed to the main thread in the posted runnable.
        Boolean bool = (Boolean) obj;
        inspection.handler.post(new TaskRunnable(this, bool, 7));
        UltrasonicUdfpsInspection.resetRunning(inspection);
    }
}
