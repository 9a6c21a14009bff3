/*
 * Runs a battery health check synchronously inside start() and turns its status into a result
 * string and log, kept in autoResult and autoLog. stop() stops lifecycleOwner and, once per run
 * through the shared finished flag, gives the listener a DiagnosticResult built from those two
 * fields. The result reflects the last completed check, not a fresh one taken at stop time.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.battery;

import android.content.Context;
import android.text.TextUtils;

import java.time.Instant;
import java.util.Optional;

import unnamed.CheckStatus;
import unnamed.CheckListener;
import unnamed.BatteryHealthChecker;
import unnamed.CheckResultBuilder;
import unnamed.CompleteListener;
import com.google.common.collect.ImmutableList;
import unnamed.DiagnosticCheck;
import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.LifecycleOwner2;

public final class BatteryHealthHiddenChecker extends DiagnosticCheck {

    private final Context context;
    BatteryHealthChecker batteryHealthSignalHelper;
    Optional<CompleteListener> completeListener = Optional.empty();

    private CheckStatus batteryHealthSignalStatus;
    /**
     * Reported as is if stop() runs before any start(), since only handleHealthData changes it.
     */
    private String autoResult = "not_ready";
    private String autoLog = "";
    private final LifecycleOwner2 lifecycleOwner = new LifecycleOwner2();

    public BatteryHealthHiddenChecker(
            Context context,
            String name,
            Object options) {
        super(name);
        this.context = context;
    }

    private void reportResult(CompleteListener listener) {
        listener.onResult(getDiagnosticResult());
    }

    private DiagnosticResult getDiagnosticResult() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        // Newlines in the log become commas, so "a\nb" is logged as "a,b".
        builder
                .setName(super.checkName)
                .setResult(autoResult)
                .setLog(autoLog.replace('\n', ','))
                .setTimestamp(Instant.now())
                .setDuration(
                    super.simpleDateFormat.format(
                            Instant.now().minusMillis(super.startExecutionTime).toEpochMilli()));

        // Only a "fail" result carries a details list, and that list holds one element.
        if (TextUtils.equals(autoResult, "fail")) {
            builder.setDetails(ImmutableList.of(""));
        }
        DiagnosticResult result = builder.build();
        return result;
    }

    private void startCheckBatteryHealth() {
        // A new checker is made for each run. check() is called and read back at once, so the
        // result is set by the time start() returns.
        batteryHealthSignalHelper = new BatteryHealthChecker(context);
        batteryHealthSignalHelper.check();
        handleHealthData();
    }

    /** Handle Health Data from CheckListener. */
    public void handleHealthData() {
        // Needs batteryHealthSignalHelper to have been set by startCheckBatteryHealth, because it
        // reads that checker's summary and status.
        autoLog = batteryHealthSignalHelper.getSummary();
        batteryHealthSignalStatus = batteryHealthSignalHelper.getStatus();
        // With the battery health flag off, the result is "warning" whatever the status. With it
        // on, only CheckStatus.NORMAL gives "pass" and any other status gives "fail".
        autoResult =
                FeatureFlags.isBatteryHealthAvailable()
                        ? batteryHealthSignalStatus.equals(CheckStatus.NORMAL)
                        ? "pass"
                        : "fail"
                        : "warning";
    }

    @Override
    public void start() {
        finished.set(false);
        lifecycleOwner.resume();
        startCheckBatteryHealth();
    }

    @Override
    public void stop() {
        // stop() does not re-run the check. The listener gets whatever the last handleHealthData
        // left, and getAndSet limits this to one report per start().
        lifecycleOwner.stop();
        if (!finished.getAndSet(true)) {
            completeListener.ifPresent(this::reportResult);
        }
    }

    @Override
    public void setCompleteListener(CompleteListener listener) {
        completeListener = Optional.of(listener);
    }

    /**
     * Hands the result to the listener (the stop step: its once-only result delivery), for the
     * kinded consumers that call it from outside this class.
     */
    public static void notifyListener(BatteryHealthHiddenChecker checker, unnamed.CompleteListener listener) {
        checker.reportResult(listener);
    }

    /** = notifyListener (the synthetic name of the stop step's listener lambda). */
    public static void $r8$lambda$1tuTBjvGAVLCkj8u9uGwMLMSxPk(BatteryHealthHiddenChecker checker, unnamed.CompleteListener listener) {
        notifyListener(checker, listener);
    }
}
