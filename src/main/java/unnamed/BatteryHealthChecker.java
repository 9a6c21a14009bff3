/*
 * Reads a battery health signal through the application's signal API and turns it into a status
 * and a localized summary. check() must run first. It sets failed, creates a one-shot latch and
 * sends the request with a callback that holds a reference to this checker, then blocks the
 * calling thread for up to TIMEOUT while waiting for the latch. When the latch is released and the
 * request was accepted with a non-null resultBundle, the bytes under output_battery_health are
 * parsed as a SignalConfig. getStatus() and getSummary() then read the failed flag and the signal
 * field.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.apps.diagnosticstool.R;

public final class BatteryHealthChecker {

    /**
     * Timeout for the battery health signal API call: 100 ms.
     */
    private static final Duration TIMEOUT = Duration.ofMillis(100);
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper");
    private final DiagnosticsToolApplication app;
    private final SignalCallback callback;
    private final Context context;
    /**
     * Recreated on every check() call. check() waits on it but never counts it down, so something
     * outside this class must count it down for a result to be read.
     */
    public CountDownLatch latch;
    /**
     * check() reads this after the latch is released. This class never assigns it, so it holds
     * whatever was last stored from outside, or null.
     */
    public Bundle resultBundle;
    /**
     * Set true when the service is unavailable, when the wait times out or is interrupted, or when
     * the request is refused. Cleared at the start of each check() that finds the service
     * available.
     */
    public boolean failed;
    /**
     * Starts as the default SignalConfig, which has no details. getStatus() therefore returns
     * ERROR until a config with details is stored here.
     */
    public SignalConfig signal;

    public BatteryHealthChecker(Context context) {
        this.callback = new SignalCallbackImpl(this);
        this.failed = false;
        this.signal = SignalConfig.DEFAULT_INSTANCE;
        // The application context must be a DiagnosticsToolApplication, or this cast throws
        // ClassCastException.
        this.app = (DiagnosticsToolApplication) context.getApplicationContext();
        this.context = context;
    }

    /**
     * Returns ERROR when the last check failed or no details exist. Returns FAIL when any metric
     * misses BatteryHealthSettings.criteria, and NORMAL otherwise.
     */
    public final CheckStatus getStatus() {
        if (!this.failed) {
            SignalConfig signalDetails = this.signal;

            if (signalDetails != null && signalDetails.hasDetails()) {

                HealthCriteria helper = BatteryHealthSettings.criteria;

                SignalMetrics details = this.signal.getDetails();

                if (details == null) {
                    details = SignalMetrics.DEFAULT_INSTANCE;
                }

                // A metric fails when the health status is outside the allowed set or an index is
                // below its minimum. For example, with a health index minimum of 80, a reported 79
                // gives FAIL while 80 passes.
                if (!helper.healthStatusCriteria.contains(details.getHealthStatus()) || details.getHealthIndex() < helper.healthIndexCriteria || details.getCapacityIndex() < helper.capacityIndexCriteria || details.getPerformanceIndex() < helper.performanceIndexCriteria) {
                    return CheckStatus.FAIL;
                } else {
                    return CheckStatus.NORMAL;
                }
            }
        }
        return CheckStatus.ERROR;
    }

    /**
     * Returns a human-readable summary of the battery health signal check.
     */
    public final String getSummary() {
        // If the API service check failed.
        if (this.failed) {
            return this.context.getString(R.string.battery_health_api_failed);
        }

        final SignalConfig signalDetails = this.signal;

        // If no battery health details were reported.
        if (signalDetails == null || !signalDetails.hasDetails()) {
            return this.context.getString(R.string.battery_health_unavailable);
        }

        // Normal check
        SignalMetrics d = this.signal.getDetails();

        if (d == null) {
            d = SignalMetrics.DEFAULT_INSTANCE;
        }

        // The summary resource must take four arguments in this order: status, health index,
        // capacity index, performance index.
        return String.format(this.context.getString(R.string.battery_health_summary),
                d.getHealthStatus(), d.getHealthIndex(), d.getCapacityIndex(), d.getPerformanceIndex());
    }

    /**
     * Call the signal API with the {@link #callback}, storing the
     * resulting battery health info in the {@link #signal} attribute.
     *
     */

    /** = check(): reads the battery health signal (the battery health screen calls it so). */
    public final void readHealth() {
        check();
    }

    /** = getSummary(), as the battery health screen shows it. */
    public final String getDetails() {
        return getSummary();
    }

    public final void check() {
        // Fail immediately if the API service is not accessible.
        if (!this.app.isPssServiceAvailable()) {
            this.failed = true;
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper", "startBatterySignalCheck", 111, "BatteryHealthSignalHelper.java").log("PSS service is not available.");
            return;
        }

        // Cleared here so that a failure from an earlier call does not stick once the service is
        // reachable again.
        this.failed = false;

        try {
            // A fresh latch is needed for each call, because one already counted down would let
            // await return at once with stale data.
            this.latch = new CountDownLatch(1);

            // Set the battery health signal check bundle.
            final Bundle inputBundle = new Bundle();

            // Property: Battery Health
            inputBundle.putIntArray("input_method_ids",
                    new int[]{InputMethodBatteryType.INPUT_METHOD_BATTERY_HEALTH.value});
            // Requests only the battery health method, with its default parameters.
            inputBundle.putBundle("input_argument_battery_health", BatteryHealthParams.DEFAULT_PARAMS);

            // The returned flag is consulted only after the wait. Even when it is false, the
            // thread still waits on the latch, up to the timeout, before failing.
            final boolean isRequestSucceeded = this.app.requestSignal(1, 1,
                    1, inputBundle, this.callback);

            // await returns false when 100 ms pass without a countdown. This branch wins even if
            // the request was accepted.
            if (!this.latch.await(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
                // Fail immediately if the API call timed out.
                LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper", "setBatterySignal", 134, "BatteryHealthSignalHelper.java").log("API call timed out.");

                this.failed = true;
                return;

            } else if (isRequestSucceeded && this.resultBundle != null) {
                // Parse the results and store it to this.signal
                byte[] byteArray = this.resultBundle.getByteArray("output_battery_health");
                Optional<SignalConfig> signalOptional;
                // A missing key and a parse error both end in an empty Optional, so both take the
                // same branch below.
                if (byteArray == null) {
                    LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper", "getSignalFromBundleByteArray", 178, "BatteryHealthSignalHelper.java").log("Result bundle does not contain the key: %s.", "output_battery_health");
                    signalOptional = Optional.empty();
                } else {
                    try {
                        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                        signalOptional = Optional.of((SignalConfig) SignalConfig.DEFAULT_INSTANCE.getParserForType().parseFrom(byteArray, registry));
                    } catch (InvalidProtocolBufferException parseException) {
                        AudioTextUtils.logException(LOGGER.atSevere(), "Error parsing battery health data.", "com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper",
                                "getSignalFromBundleByteArray", '\u00b9', "BatteryHealthSignalHelper.java", parseException);
                        signalOptional = Optional.empty();
                    }
                }

                // A parsed config goes to a ResultConsumer and the empty case to a
                // CallbackRunnable, each built around this checker. failed is not set here in
                // either case.
                signalOptional.ifPresentOrElse(new ResultConsumer(this, 10),
                        new CallbackRunnable(this, 18));

            } else {
                // Fail immediately if the API call returned false or
                // if the response from the API call is null.
                LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper", "setBatterySignal", 140, "BatteryHealthSignalHelper.java").log("API call failed.");

                this.failed = true;
                return;
            }
        } catch (InterruptedException e) {
            // Interruption during the wait marks the check failed and is logged as severe.
            this.failed = true;
            AudioTextUtils.logException(LOGGER.atSevere(), "API call is interrupted.", "com/google/android/apps/diagnosticstool/checker/batteryhealth/signal/BatteryHealthSignalHelper",
                    "setBatterySignal", '\u0094', "BatteryHealthSignalHelper.java", e);
        }
    }
}
