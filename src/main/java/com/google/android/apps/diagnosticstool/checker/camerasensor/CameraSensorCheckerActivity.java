package com.google.android.apps.diagnosticstool.checker.camerasensor;

import unnamed.BaseCheckerActivity;
import unnamed.DiagnosticResult;

/**
 * What the rainbow-sensor and laser-autofocus screens share: the detector's result handed over from
 * its callback thread to the UI thread.
 */
public abstract class CameraSensorCheckerActivity extends BaseCheckerActivity {
    /**
     * Starts as an empty built result. finishCheck and onCountdownFinished read its sensorStatus
     * and sensorDetails.
     */
    public DiagnosticResult result = DiagnosticResult.builder().build();
    public boolean resumed;

    /**
     * Where the detector's result callback (ActivityResultAdapter) leaves the result and the
     * in-progress flag (false once a result is in), off the UI thread; startMeasurement takes them
     * over on the UI thread.
     */
    public DiagnosticResult checkResult;
    public boolean inProgress;

    /**
     * The UI step the result callback posts (ActionRunnable): the result becomes this screen's
     * result, the measurement is no longer in progress (so Next works again), and the check
     * finishes with it.
     */
    public final void startMeasurement() {
        if (checkResult != null) {
            result = checkResult;
        }
        resumed = inProgress;
        finishCheck();
    }
}
