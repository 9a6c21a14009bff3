/*
 * Checks whether Build.MODEL fully matches the model pattern from WindowUtils.patterns and reports
 * "pass" or "fail". onStart clears finished, evaluates the model synchronously into passed and
 * calls stop(); onStop turns passed into a DiagnosticResult for the listener. The listener must be
 * registered before stop is reached.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation;

import android.content.Context;
import android.os.Build;

import java.util.Optional;

import unnamed.CompleteListener;
import unnamed.DiagnosticChecker;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.WindowUtils;

public class PhoneModelHiddenChecker extends DiagnosticChecker {
  boolean passed;

  Optional<CompleteListener> completeListenerOptional = Optional.empty();

  public PhoneModelHiddenChecker(
      Context context, String checkerName, Object dependencyHelper) {
    super(checkerName);
  }

  private void checkPhoneModel() {
    String patternString = WindowUtils.patterns.modelPattern;
    // Build.MODEL is the end-user model name; it is matched whole, so a pattern that fits only
    // part of the name still fails.
    String imei = Build.MODEL;
    passed = imei.matches(patternString);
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
    checkPhoneModel();
  }

  @Override
  protected void onStop() {
    // Only the first onStop after a start gets false from getAndSet and delivers a result; later
    // calls do nothing until onStart resets the flag.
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
  public static void notifyListener(PhoneModelHiddenChecker checker, unnamed.CompleteListener listener) {
    listener.onComplete(checker.getDiagnosticResult());
  }
}
