/*
 * Holds the state of one automatic fingerprint calibration and picks the inspection strategy once,
 * at construction. The choice depends on whether the PSS service is available, whether feature
 * flags have loaded, and the support_fingerprint_ultrasonic flag. Strategies report through a
 * ResultReporter built on this object. stop() calls the strategy's stop2() only when running was
 * set, and clears it atomically, so each run is stopped at most once.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FingerprintCalibrator {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/AutoFingerprintCalibration");
    public final Context context;
    final DiagnosticsToolApplication app;
    final AtomicBoolean running;
    public final boolean ultrasonic;
    final ResultReporter dataLayer;
    /**
     * One AuthResult is reused across runs. Callers overwrite its state and errorMessage before
     * publishing it.
     */
    public final AuthResult result;
    public final ResultPublisher listener;
    final InspectionBase strategy;
    private final CheckerViewModel model;

    public FingerprintCalibrator(Context context, ResultPublisher resultPublisher, CheckerViewModel model) {
        this.running = new AtomicBoolean();
        this.context = context;
        this.app = (DiagnosticsToolApplication) context.getApplicationContext();
        this.ultrasonic = FeatureFlags.isFlagEnabled("support_fingerprint_ultrasonic");
        this.listener = resultPublisher;
        this.model = model;
        this.result = new AuthResult(0);
        this.result.errorMessage = "";
        this.dataLayer = new ResultReporter(this, context);
        // With the service available and ultrasonic off, this picks OpticalUdfpsBoostStrategy.
        // With no service and flags not yet loaded, it falls back to ConnectionInspection whatever
        // the flag says.
        if (this.app.isPssServiceAvailable()) {
            if (this.ultrasonic) {
                this.strategy = new CalibrationHost(context, this.dataLayer, this.model);
            } else {
                this.strategy = new OpticalUdfpsBoostStrategy(context, this.dataLayer);
            }
        } else if (FeatureFlags.loaded) {
            if (this.ultrasonic) {
                this.strategy = new UltrasonicUdfpsInspection(context, this.dataLayer);
            } else {
                this.strategy = new OpticalUdfpsCalibration(context, this.dataLayer);
            }
        } else {
            this.strategy = new ConnectionInspection(context, this.dataLayer);
        }
    }

    public final void stop() {
        if (this.running.getAndSet(false)) {
            this.strategy.stop2();
        }
    }
}
