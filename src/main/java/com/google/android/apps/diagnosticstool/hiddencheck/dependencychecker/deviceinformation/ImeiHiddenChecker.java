/*
 * Runs a one-shot check on whether the device's IMEI matches the IMEI pattern from
 * WindowUtils.patterns, and reports "pass" or "fail" to a registered CompleteListener. onStart
 * clears the finished flag and runs checkImei at once, which stores the outcome in passed and then
 * calls the inherited stop(). onStop then builds the result from passed and delivers it. The
 * listener must be set before the check ends, because onStop only notifies a listener that is
 * already present.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation;

import android.content.Context;

import java.util.Optional;

import unnamed.CompleteListener;
import unnamed.DeviceInfoUtil;
import unnamed.DiagnosticChecker;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.PatternHolder;
import unnamed.WindowUtils;

public class ImeiHiddenChecker extends DiagnosticChecker {
  DeviceInfoUtil deviceInfoUtil;
  boolean passed;

  Optional<CompleteListener> completeListenerOptional = Optional.empty();

  public ImeiHiddenChecker(
      Context context, String checkerName, Object dependencyHelper) {
    super(checkerName);

    deviceInfoUtil = new DeviceInfoUtil(context);
  }

  private void checkImei() {
    PatternHolder patternHolder = WindowUtils.patterns;
    // When the IMEI is not readable, the empty string is tested instead, so matches never reads
    // deviceInfoUtil.imei in that case; String.matches needs the whole string to fit the pattern.
    String imei =
        deviceInfoUtil.isImeiReadable() ? deviceInfoUtil.imei : "";
    passed = imei.matches(patternHolder.imeiPattern);
    stop();
  }

  private DiagnosticResult getDiagnosticResult() {
    DiagnosticResultBuilder builder = createDiagnosticResultBuilder();
    builder.setResult(!passed ? "fail" : "pass");
    return builder.build();
  }

  @Override
  protected void onStart() {
    finished.set(false);
    checkImei();
  }

  @Override
  protected void onStop() {
    // getAndSet returns the old value and sets true in one step, so the listener is notified at
    // most once per start; if no listener is set at that moment, the flag is still set and the
    // result is lost until onStart clears it.
    if (!finished.getAndSet((true))) {
      if (true == completeListenerOptional.isPresent()) {
        completeListenerOptional.get().onComplete(getDiagnosticResult());
      }
    }
  }

  @Override
  public void setCompleteListener(CompleteListener completeListener) {
    completeListenerOptional = Optional.of(completeListener);
  }

  /**
   * Hands the result to the listener (the stop step: its once-only result delivery), for the
   * kinded consumers that call it from outside this class.
   */
  public static void notifyListener(ImeiHiddenChecker checker, unnamed.CompleteListener listener) {
    listener.onComplete(checker.getDiagnosticResult());
  }
}
