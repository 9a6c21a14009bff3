/*
 * Runs a battery health check as a hidden diagnostic and reports a pass or fail result to a
 * listener. start() clears the finished flag, starts the lifecycle helper and requests health
 * data. The callback onHealthChecked records the log and result if data is present, then calls
 * stop(). stop() sends the result through the listener once per run.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.battery;

import android.content.Context;
import android.text.TextUtils;

import java.time.Instant;
import java.util.Optional;

import unnamed.BatteryHealthChecker;
import unnamed.BaseChecker;
import unnamed.BatteryHealthData;
import unnamed.CompleteListener;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.ErrorCodes;
import unnamed.LifecycleHelper;

/** Implement hidden checker for battery health. */
public final class BatteryHealthHiddenChecker extends BaseChecker {

  private final Context context;
  private final LifecycleHelper lifecycleOwner;
  /**
   * Stays "not_ready" if no health data arrives before stop(). start() does not reset it, so a
   * later run without data reports the previous value.
   */
  String autoResult = "not_ready";
  Optional<CompleteListener> completeListener = Optional.empty();
  String autoLog = "";

  public BatteryHealthHiddenChecker(Context context, String checkerName, Object obj) {
    super(checkerName);
    this.context = context;
    lifecycleOwner = new LifecycleHelper();
  }

  private void startCheckBatteryHealth() {
    BatteryHealthChecker checker = new BatteryHealthChecker();
    checker.fetchHealthData(context, this::onHealthChecked);
  }

  @Override
  public void start() {
    // Clears the once-per-run guard so that stop() can report again for this run.
    finished.set(false);
    lifecycleOwner.onStart();
    startCheckBatteryHealth();
  }

  @Override
  public void stop() {
    lifecycleOwner.onStop();
    // Report the result only once per run.
    if (!finished.getAndSet(true)) {
      // If no listener is set yet, this run's result is dropped, because finished is already true.
      completeListener.ifPresent(this::sendResult);
    }
  }

  private DiagnosticResult getDiagnosticResult() {
    // Duration is inherited startExecutionTime subtracted from now, in epoch milliseconds, then
    // formatted.
    DiagnosticResultBuilder resultBuilder =
        DiagnosticResult.builder()
            .setCheckName(checkName)
            .setResult(autoResult)
            .setLog(autoLog)
            .setTimestamp(Instant.now())
            .setDuration(
                simpleDateFormat.format(
                    Long.valueOf(Instant.now().minusMillis(startExecutionTime).toEpochMilli())));
    // Only a "fail" result gets error code T054; "pass" and "not_ready" carry none.
    if (TextUtils.equals(autoResult, "fail")) {
      resultBuilder.setErrorCode(ErrorCodes.get("T054"));
    }
    return resultBuilder.build();
  }

  private void onHealthChecked(Optional<BatteryHealthData> optional) {
    optional.ifPresent(this::handleHealthData);
    // Runs even when the data is absent, so the listener still receives the current result.
    stop();
  }

  private void sendResult(CompleteListener listener) {
    listener.onComplete(getDiagnosticResult());
  }

  public void handleHealthData(BatteryHealthData batteryhealthdata) {
    autoLog =
        "Health Status = "
            + batteryhealthdata.healthStatus
            + "\nHealth Index = "
            + batteryhealthdata.healthIndex
            + "\nCapacity Index = "
            + batteryhealthdata.capacityIndex
            + "\nPerformance Index = "
            + batteryhealthdata.performanceIndex;
    // Fails when HEALTHY_PREDICATE rejects the data, and passes otherwise.
    autoResult = (!BatteryHealthChecker.HEALTHY_PREDICATE.test(batteryhealthdata)) ? "fail" : "pass";
  }

  @Override
  public void setCompleteListener(CompleteListener completeListener) {
    // Must be set before stop() for the result to be delivered.
    this.completeListener = Optional.of(completeListener);
  }
}
