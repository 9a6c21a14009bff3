/*
 * Wraps a view-model-driven Wi-Fi check as a DiagnosticCheck. The constructor creates the view
 * model and wires an owner-scoped scan receiver and network monitor to it. Two observers re-test
 * the view model's checkResult and resultDetail values on every change, and stop() runs once both
 * read "pass". start() and stop() drive lifecycleOwner and the view model. A shared finished flag
 * lets each run deliver at most one DiagnosticResult to the listener.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.time.Instant;
import java.util.Optional;

import unnamed.CheckResultBuilder;
import unnamed.CompleteListener;
import unnamed.DiagnosticCheck;
import unnamed.DiagnosticResult;
import unnamed.LifecycleOwner2;
import unnamed.NetworkMonitor;
import unnamed.ScanResultsReceiver;
import unnamed.SensorLifecycleObserver;
import unnamed.WifiCheckViewModel;

public class WiFiHiddenChecker extends DiagnosticCheck {

    private final Context context;
    private final LifecycleOwner2 lifecycleOwner;
    WifiCheckViewModel wifiViewModel;
    Optional<CompleteListener> completeListenerOptional = Optional.empty();
    NetworkMonitor wifiConnectChecker;

    public WiFiHiddenChecker(
            Context context,
            String name,
            Object o) {
        super(name);
        this.context = context;
        lifecycleOwner = new LifecycleOwner2();
        bindViewModel();
    }

    private void bindViewModel() {
        // The context must be an Application, or the cast throws. The observers, receiver and
        // monitor below all take this view model, so it is created first.
        wifiViewModel = new WifiCheckViewModel((Application) context);
        // Both observers are registered forever rather than through lifecycleOwner, so a change to
        // either value re-runs the pass test even while the owner is stopped.
        wifiViewModel.checkResult.observeForever(this::onCheckResultChanged);
        wifiViewModel.resultDetail.observeForever(this::onResultDetailChanged);
        // Constructed for its side effects; no reference is kept.
        new SensorLifecycleObserver(
                context.getApplicationContext(),
                lifecycleOwner,
                new ScanResultsReceiver(wifiViewModel),
                3
        );
        wifiConnectChecker = new NetworkMonitor(context.getApplicationContext(), lifecycleOwner,
                wifiViewModel.scanFinished);
    }

    private void onCheckResultChanged(String check) {
        checkResult();
    }

    private void onResultDetailChanged(String check) {
        checkResult();
    }

    /**
     * Stops as soon as both values read "pass". Any other pair leaves the check running until
     * stop() is called from outside.
     */
    private void checkResult() {
        if (this.isPassed()) {
            stop();
        }
    }

    private DiagnosticResult getDiagnosticResult() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setName(super.checkName);
        builder.setTimestamp(Instant.now());
        // Elapsed milliseconds since startExecutionTime, handed to the base class's formatter. For
        // example, a start at 1000 and a now of 4500 give 3500.
        builder.setDuration(
                super.simpleDateFormat.format(
                        Instant.now().minusMillis(super.startExecutionTime).toEpochMilli()));
        // A check that has not passed gets no result set on the builder.
        if (this.isPassed()) {
            builder.setResult("pass");
        }
        DiagnosticResult result = builder.build();
        return result;
    }

    private boolean isPassed() {
        return TextUtils.equals((CharSequence) wifiViewModel.checkResult.getValue(), "pass")
                && TextUtils.equals((CharSequence) wifiViewModel.resultDetail.getValue(), "pass");
    }

    private void reportResult(CompleteListener listener) {
        listener.onResult(getDiagnosticResult());
    }

    @Override
    public void start() {
        // Clearing finished lets the next stop() report again. The owner is resumed before the
        // check starts.
        finished.set(false);
        lifecycleOwner.resume();
        wifiViewModel.startCheck();
    }

    @Override
    public void stop() {
        lifecycleOwner.stop();
        wifiViewModel.cancelDownload();
        // getAndSet keeps delivery to once per run. The first stop(), from the observers or from
        // outside, reports; later calls only stop the owner and cancel again. With no listener
        // set, the run still counts as finished.
        if (!finished.getAndSet(true)) {
            completeListenerOptional.ifPresent(this::reportResult);
        }
    }

    @Override
    public void setCompleteListener(CompleteListener listener) {
        completeListenerOptional = Optional.of(listener);
    }

    /**
     * Hands the result to the listener (the stop step: its once-only result delivery), for the
     * kinded consumers that call it from outside this class.
     */
    public static void notifyListener(WiFiHiddenChecker checker, unnamed.CompleteListener listener) {
        checker.reportResult(listener);
    }

    /** = notifyListener (the synthetic name of the stop step's listener lambda). */
    public static void $r8$lambda$jGJzI_TbZ4c2cz8UYsvHdCXbYYE(WiFiHiddenChecker checker, unnamed.CompleteListener listener) {
        notifyListener(checker, listener);
    }
}
