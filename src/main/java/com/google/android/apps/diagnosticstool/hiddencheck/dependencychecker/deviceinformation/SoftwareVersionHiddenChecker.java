/*
 * Tests whether the build display string, Build.DISPLAY, fully matches the software version
 * pattern in WindowUtils.patterns, and reports "pass" or "fail". onStart resets finished and runs
 * the match at once, storing it in passed before calling stop(). onStop reads passed to build the
 * result and hands it to the listener at most once per start, so the listener has to be set first.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation;

import android.content.Context;
import android.os.Build;

import java.util.Optional;

import unnamed.CompleteListener;
import unnamed.DiagnosticChecker;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.PatternHolder;
import unnamed.WindowUtils;

public class SoftwareVersionHiddenChecker extends DiagnosticChecker {

  boolean passed;

  Optional<CompleteListener> completeListenerOptional = Optional.empty();

  public SoftwareVersionHiddenChecker(
      Context context, String checkerName, Object dependencyHelper) {
    super(checkerName);
  }

  private void checkSoftwareVersion() {
    PatternHolder patternHolder = WindowUtils.patterns;
    // Build.DISPLAY is the build ID string shown to the user, so the pattern must describe that
    // string as a whole.
    String os = Build.DISPLAY;
    passed = os.matches(patternHolder.softwareVersionPattern);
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
    checkSoftwareVersion();
  }

  @Override
  protected void onStop() {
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
  public static void notifyListener(SoftwareVersionHiddenChecker checker, unnamed.CompleteListener listener) {
    // This calls getDiagnosticResult directly and leaves finished unchanged; called before any
    // check has run, passed is still false and the result is "fail".
    listener.onComplete(checker.getDiagnosticResult());
  }
}
