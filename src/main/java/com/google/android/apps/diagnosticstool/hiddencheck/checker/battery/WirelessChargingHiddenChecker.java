/*
 * Waits for the battery to report the wireless plugged type and reports the outcome to one
 * registered listener. The constructor creates a state holder whose observer stores each
 * BatteryInfo and re-checks it, and it attaches a BatteryInfoObserver to the lifecycle owner,
 * feeding that holder through a BatteryStateUpdater. start clears the inherited finished flag and
 * resumes the lifecycle. stop pauses it and delivers only once per run. A pass triggers stop by
 * itself. Otherwise the result goes out when some outside caller stops the check, and it then
 * carries no result value.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.battery;

import android.content.Context;

import java.time.Instant;
import java.util.Optional;

import unnamed.BatteryInfo;
import unnamed.BatteryInfoObserver;
import unnamed.BatteryStateUpdater;
import unnamed.CheckResultBuilder;
import unnamed.CompleteListener;
import unnamed.DiagnosticCheck;
import unnamed.DiagnosticResult;
import unnamed.LifecycleOwner2;
import unnamed.MutableStateHolder;

/**
 * WirelessChargingHiddenChecker checks the Wireless Charging device events.
 */
public final class WirelessChargingHiddenChecker extends DiagnosticCheck {

    MutableStateHolder batteryStatusViewModel;
    Optional<CompleteListener> completeListenerOptional = Optional.empty();
    private final Context context;
    private final LifecycleOwner2 lifecycleOwner;
    /**
     * Latest battery reading, null until the first update arrives; isPassed stays false while it
     * is null.
     */
    private BatteryInfo batteryInfo;

    public WirelessChargingHiddenChecker(Context context, String checkName, Object config) {
        super(checkName);
        this.context = context;
        lifecycleOwner = new LifecycleOwner2();
        bindViewModel();
    }

    private void bindViewModel() {
        batteryStatusViewModel = new MutableStateHolder();
        batteryStatusViewModel.state.addObserver(this::onBatteryInfoChanged);
        Context applicationContext = context.getApplicationContext();
        // The observer is not stored in a field; it is bound to lifecycleOwner, so start and stop
        // reach it only through resume and stop on that owner.
        new BatteryInfoObserver(applicationContext, lifecycleOwner,
                new BatteryStateUpdater(batteryStatusViewModel), 1);
    }

    private void checkResult() {
        if (isPassed()) {
            stop();
        }
    }

    private unnamed.DiagnosticResult getDiagnosticResult() {
        CheckResultBuilder builder = unnamed.DiagnosticResult.builder();
        builder.setCheckName(checkName);
        builder.setTimestamp(Instant.now());
        // Elapsed time is now in millis minus startExecutionTime, e.g. 9,000 minus 4,000 gives
        // 5,000, formatted by the inherited simpleDateFormat.
        builder.setElapsedTime(simpleDateFormat
                .format(Instant.now().minusMillis(startExecutionTime).toEpochMilli()));

        // Only a pass sets a result value; otherwise the result holds just the name and times.
        if (isPassed()) {
            builder.setResult("pass");
        }
        return builder.build();
    }

    private boolean isPassed() {
        // 4 is the wireless plugged type.
        return batteryInfo != null && batteryInfo.pluggedType == 4;
    }

    private void onBatteryInfoChanged(BatteryInfo batteryInfo) {
        // The field must be written before checkResult, because isPassed reads it rather than the
        // argument.
        this.batteryInfo = batteryInfo;
        checkResult();
    }

    private void deliverResult(CompleteListener checkResultConsumer) {
        checkResultConsumer.onResult(getDiagnosticResult());
    }

    @Override
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListenerOptional = Optional.of(completeListener);
    }

    @Override
    public void start() {
        // Resetting the flag lets a restarted check deliver again.
        finished.set(false);
        lifecycleOwner.resume();
    }

    @Override
    public void stop() {
        lifecycleOwner.stop();
        // Only the first stop after start delivers; a pass and a later outside stop do not both
        // report.
        if (!finished.getAndSet(true)) {
            completeListenerOptional.ifPresent(this::deliverResult);
        }
    }

    /**
     * Hands the result to the listener (the stop step: its once-only result delivery), for the
     * kinded consumers that call it from outside this class.
     */
    public static void notifyListener(WirelessChargingHiddenChecker checker, unnamed.CompleteListener listener) {
        // Reaches the private deliverResult without touching the finished flag, so each call
        // delivers a fresh result.
        checker.deliverResult(listener);
    }
}
