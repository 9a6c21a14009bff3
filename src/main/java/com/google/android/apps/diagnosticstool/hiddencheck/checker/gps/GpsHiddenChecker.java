/*
 * Passes when the GNSS view model's readiness becomes "pass" and reports the outcome to one
 * registered listener. The constructor subscribes to readiness and attaches the view model itself
 * to the lifecycle owner through a SensorLifecycleObserver. start clears the inherited finished
 * flag, resumes the lifecycle and refreshes the view model. stop pauses the lifecycle and delivers
 * only on its first call per run. A pass ends the check through the observer. Otherwise an outside
 * stop delivers a result with no value set.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.gps;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.time.Instant;
import java.util.Optional;

import unnamed.CheckResultBuilder;
import unnamed.CompleteListener;
import unnamed.DiagnosticCheck;
import unnamed.DiagnosticResult;
import unnamed.GnssViewModel;
import unnamed.LifecycleOwner2;
import unnamed.SensorLifecycleObserver;

/** Gps hidden checker impl. */
public class GpsHiddenChecker extends DiagnosticCheck {
  private final Context context;
  private final LifecycleOwner2 lifecycleOwner;
  Optional<CompleteListener> completeListenerOptional = Optional.empty();
  GnssViewModel gpsViewModel;

  public GpsHiddenChecker(Context context, String checkName, Object config) {
    super(checkName);
    this.context = context;
    this.lifecycleOwner = new LifecycleOwner2();
    bindViewModel();
  }

  private void bindViewModel() {
    // The cast needs the passed context to be an Application, or construction throws
    // ClassCastException.
    gpsViewModel = new GnssViewModel((Application) context);
    gpsViewModel.readiness.addObserver(this::onStatusChanged);
    Context applicationContext = context.getApplicationContext();
    // The view model is handed over directly as the lifecycle-bound target, so resuming and
    // stopping lifecycleOwner reaches it.
    new SensorLifecycleObserver(
        applicationContext,
        lifecycleOwner,
        gpsViewModel,
        2);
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
    // Elapsed time is now in millis minus startExecutionTime, e.g. 12,000 minus 2,000 gives
    // 10,000, formatted by the inherited simpleDateFormat.
    builder.setElapsedTime(
        simpleDateFormat.format(
            Instant.now().minusMillis(startExecutionTime).toEpochMilli()));

    if (isPassed()) {
      builder.setResult("pass");
    }
    return builder.build();
  }

  private boolean isPassed() {
    // A null readiness is unequal to "pass" under TextUtils.equals, so it counts as not passed.
    return TextUtils.equals(gpsViewModel.readiness.getValue(), "pass");
  }

  private void onStatusChanged(String passOrFailure) {
    // Check the result whenever the GPS status changes.
    checkResult();
  }

  private void deliverResult(CompleteListener completeListener) {
    completeListener.onResult(getDiagnosticResult());
  }

  @Override
  public void setCompleteListener(CompleteListener completeListener) {
    this.completeListenerOptional = Optional.of(completeListener);
  }

  @Override
  public void start() {
    finished.set(false);
    lifecycleOwner.resume();
    // The refresh comes after resume, so it runs while the lifecycle is active.
    gpsViewModel.refresh();
  }

  @Override
  public void stop() {
    lifecycleOwner.stop();
    // getAndSet lets only the first stop after start deliver, even when a pass and an outside stop
    // both call it.
    if (!finished.getAndSet(true)) {
      completeListenerOptional.ifPresent(this::deliverResult);
    }
  }

  /**
   * Hands the result to the listener (the stop step: its once-only result delivery), for the
   * kinded consumers that call it from outside this class.
   */
  public static void notifyListener(GpsHiddenChecker checker, unnamed.CompleteListener listener) {
    // Bypasses the finished flag, so each call delivers a fresh result.
    checker.deliverResult(listener);
  }
}
