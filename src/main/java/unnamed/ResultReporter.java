package unnamed;

import android.content.Context;

/**
 * How a fingerprint inspection reports back to its calibrator: the inspection's state code and
 * its verdict go into the calibrator's shared result, the run ends, and the result is published
 * to the calibrator's listener.
 */
public final class ResultReporter {

    private final FingerprintCalibrator calibrator;
    public final Context context;

    public ResultReporter(FingerprintCalibrator calibrator, Context context) {
        this.calibrator = calibrator;
        this.context = context;
    }

    /**
     * Reports the inspection's outcome (its state code): 1 passes, any other code fails. The
     * verdict goes into the result's message, where the screen reads the automatic result.
     */
    public final void onResult(int state) {
        AuthResult result = this.calibrator.result;
        result.state = state;
        result.errorMessage = state == 1 ? "pass" : "fail";
        this.calibrator.running.set(false);
        this.calibrator.listener.publish(result);
    }

    public final void report(int state) {
        onResult(state);
    }

    /** The same as onResult, under the name the HAL inspection's callbacks use. */
    public final void runRunner(int state) {
        onResult(state);
    }
}
