/*
 * Runs a background fingerprint check and reports a pass or fail result to one registered
 * listener. The constructor builds a view model whose state observer re-evaluates the result on
 * every change, plus a lifecycle owner and helper that listen for fingerprint input between start
 * and stop. start clears the inherited finished flag, resumes the lifecycle and begins listening.
 * stop halts both and delivers only on its first call after start, so a pass reached through
 * onStateChanged and an outside stop call cannot both report. A listener must be set before stop
 * runs for stop to deliver anything.
 */
package com.google.android.apps.diagnosticstool.hiddencheck;

import android.app.Application;
import android.content.Context;

import java.time.Instant;
import java.util.Optional;

import unnamed.AutoFingerprintHelper;
import unnamed.BiometricViewModel;
import unnamed.CheckResultBuilder;
import unnamed.CompleteListener;
import unnamed.DiagnosticCheck;
import unnamed.DiagnosticResult;
import unnamed.LifecycleOwner2;
import unnamed.ViewState;
import com.google.common.collect.ImmutableList;

/**
 * Fingerprint hidden checker impl.
 */
public class FingerprintHiddenChecker extends DiagnosticCheck {

    Optional<CompleteListener> completeListenerOptional = Optional.empty();
    private final AutoFingerprintHelper autoFingerprintHelper;
    private final LifecycleOwner2 lifecycleOwner;

    BiometricViewModel biometricViewModel;

    public FingerprintHiddenChecker(Context context, String checkName, Object config) {
        super(checkName);
        // The cast needs the passed context to be an Application, or construction throws
        // ClassCastException; it must run before the helper is built, since the helper receives
        // biometricViewModel, which is null until bindViewModel assigns it.
        bindViewModel((Application) context);
        lifecycleOwner = new LifecycleOwner2();
        autoFingerprintHelper = new AutoFingerprintHelper(context,
                lifecycleOwner, biometricViewModel);
    }

    private void bindViewModel(
            Application application) {
        biometricViewModel = new BiometricViewModel(application);

        biometricViewModel.state.addObserver(this::onStateChanged);
    }

    private void checkResult() {
        // Passing ends the check at once through stop, whose finished flag keeps this from
        // delivering twice when states keep arriving.
        if (isPassed()) {
            stop();
        }
    }

    private unnamed.DiagnosticResult getDiagnosticResult() {
        CheckResultBuilder builder = unnamed.DiagnosticResult.builder();
        builder.setCheckName(checkName);
        builder.setTimestamp(Instant.now());
        // Elapsed time is now in millis minus startExecutionTime, e.g. 10,000 minus 7,500 gives
        // 2,500, then formatted by the inherited simpleDateFormat.
        builder.setElapsedTime(simpleDateFormat
                .format(Instant.now().minusMillis(startExecutionTime).toEpochMilli()));

        if (isPassed()) {
            builder.setResult("pass");
        } else {
            // Any outcome other than a pass, including no state yet, is reported as a fail with
            // the fixed error code list.
            builder.setResult("fail");
            builder.setErrorCodes(ImmutableList.of("T064"));
        }
        return builder.build();
    }

    private boolean isPassed() {
        // A null state value counts as not passed.
        return biometricViewModel.state.getValue() != null
                && biometricViewModel.state.getValue().state == 8;
    }

    private void onStateChanged(ViewState state) {
        // Check the hidden checker result by the state changes.
        checkResult();
    }

    private void deliverResult(CompleteListener completeListener) {
        completeListener.onResult(getDiagnosticResult());
    }

    /** Hands the check's result to the listener (the stop step, for callers outside this class). */
    public final void deliverResultTo(CompleteListener completeListener) {
        // Unlike stop, this skips the finished flag, so each call builds and delivers a fresh
        // result.
        deliverResult(completeListener);
    }

    @Override
    public void setCompleteListener(CompleteListener completeListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.completeListenerOptional = Optional.of(completeListener);
    }

    @Override
    public void start() {
        // Resetting the flag lets a restarted check deliver again.
        finished.set(false);
        lifecycleOwner.resume();
        autoFingerprintHelper.startListening("",  "");

    }

    @Override
    public void stop() {
        lifecycleOwner.stop();
        autoFingerprintHelper.stopListening();
        // getAndSet makes the flip and the test one atomic step, so only the first stop after
        // start delivers; if no listener is set then, that run's result is not delivered.
        if (!finished.getAndSet(true)) {
            completeListenerOptional.ifPresent(this::deliverResult);
        }
    }
}
