/*
 * Starts the optical UDFPS self test by sending a signal request through the application. It
 * reports 0 at once when the signal connection is down or the request is refused. Otherwise the
 * outcome arrives later through OpticalUdfpsCallback, which reports to the same resultCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.common.flogger.GoogleLogger;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

public final class OpticalUdfpsBoostStrategy extends InspectionBase {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/OpticalUdfpsAutoInspectionByBoostDataLayer");
    private final DiagnosticsToolApplication app;
    private final WindowSession boostService;

    public OpticalUdfpsBoostStrategy(Context context, ResultReporter resultReporter) {
        super(context, resultReporter);
        app = (DiagnosticsToolApplication) context.getApplicationContext();
        boostService = new WindowSession((Object) app, (byte[]) null);
    }

    // Requests the UDFPS auto self test through the boost data layer service signal API.
    @Override
    public final void start() {
        if (!app.signalConnection.isConnected()) {
            resultCallback.report(0);
            return;
        }

        var callback = new OpticalUdfpsCallback(this);

        var dataLayer = boostService;

        Bundle bundle = new Bundle();
        bundle.putInt("input_hardware_type", 1);
        // The request goes through the application held by the boost service wrapper, carrying
        // hardware type 1 and a callback bound to this strategy.
        if (!((DiagnosticsToolApplication) dataLayer.value).requestSignal(9, 9, 3, bundle, callback)) {
            resultCallback.report(0);

            LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/OpticalUdfpsAutoInspectionByBoostDataLayer", "start", 52, "OpticalUdfpsAutoInspectionByBoostDataLayer.java").log("Fail to call boost data layer service signal api with UDFPS auto self test.");
        }
    }

    @Override
    public final void stop() {

    }
}
