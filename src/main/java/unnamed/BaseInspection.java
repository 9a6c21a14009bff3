package unnamed;

import android.content.Context;

/**
 * Base of the fingerprint HAL inspections: an InspectionBase whose result sink (the calibrator's
 * ResultReporter) its callbacks reach as runnerManager.
 */
public abstract class BaseInspection extends InspectionBase {
    /** Where the inspection's outcome goes: runRunner(state) reports it to the calibrator. */
    public final ResultReporter runnerManager;

    protected BaseInspection(Context context, ResultReporter resultReporter) {
        super(context, resultReporter);
        this.runnerManager = resultReporter;
    }
}
