/*
 * Reports whether the device has a ready SIM card and a connected mobile data link, as one
 * DiagnosticResult handed to a registered listener. A static flag shared by every instance gates
 * the check: start does nothing unless setSimCardPresent(true) was called, and a failing result is
 * only possible while that flag is set. start resets finished and reads the SIM and data states
 * once in checkSim. checkSim then calls stop, which builds and delivers the result. The getAndSet
 * on finished means the result is delivered once per start. setCompleteListener must come before
 * start, or the result reaches no one.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.other;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.time.Instant;
import java.util.Optional;

import com.google.common.flogger.GoogleLogger;
import unnamed.CompleteListener;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.HiddenChecker;
import com.google.common.collect.ImmutableList;

public class SimHiddenChecker extends HiddenChecker {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/hiddencheck/checker/other/SimHiddenChecker");

  /**
   * Static, so one value holds for all instances. It is false by default, and in that state start
   * returns at once.
   */
  static boolean simCardPresent;

  /**
   * Written by checkSim and read by getDiagnosticResult.
   */
  boolean passed;

  /**
   * Stays empty until setCompleteListener is called. While it is empty, stop delivers nothing.
   */
  Optional<CompleteListener> completeListenerOptional = Optional.empty();

  private final TelephonyManager telephonyManager;

  public SimHiddenChecker(Context context, String checkName, Object criteria) {
    super(checkName);
    telephonyManager = context.getSystemService(TelephonyManager.class);
  }

  private void checkSim() {
    int sim = telephonyManager.getSimState();
    int dataConnection = telephonyManager.getDataState();
    logger.atFine()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/hiddencheck/checker/other/SimHiddenChecker",
            "checkSim", 70, "SimHiddenChecker.java")
        .log("Check sim state. Sim: %s, Data connection: %s", sim, dataConnection);

    // Passes only when the SIM is ready and mobile data is connected.
    passed = sim == TelephonyManager.SIM_STATE_READY && dataConnection == TelephonyManager.DATA_CONNECTED;
    // Runs synchronously, so the result is delivered before start returns.
    stop();
  }

  private DiagnosticResult getDiagnosticResult() {
    DiagnosticResultBuilder builder = DiagnosticResult.builder();

    builder.setCheckName(checkName);
    builder.setTimestamp(Instant.now());
    // Elapsed time is now in epoch milliseconds minus startExecutionTime, formatted with the
    // inherited formatter. For example, 5000 minus 3000 gives 2000.
    builder.setDuration(simpleDateFormat.format(Instant.now().minusMillis(startExecutionTime).toEpochMilli()));

    // Without a SIM card the check is reported as passed.
    if (simCardPresent && !passed) {
      builder.setResult("fail");
    } else {
      builder.setResult("pass");
    }

    // The triage code list is non-empty in exactly the case that yields "fail".
    builder.setTriageCodes(simCardPresent && !passed ? ImmutableList.of("T056") : ImmutableList.of());

    return builder.build();
  }

  private void notifyComplete(CompleteListener listener) {
    listener.onResult(getDiagnosticResult());
  }

  public static void setSimCardPresent(boolean simCardPresent) {
    SimHiddenChecker.simCardPresent = simCardPresent;
  }

  @Override
  public void setCompleteListener(CompleteListener listener) {
    completeListenerOptional = Optional.of(listener);
  }

  @Override
  public void start() {
    // Without a SIM, finished is left as it was and no listener is called for this run.
    if (!simCardPresent) {
      return;
    }
    finished.set(false);
    checkSim();
  }

  @Override
  public void stop() {
    // getAndSet makes delivery happen once even if stop is reached again before the next start.
    if (!finished.getAndSet(true)) {
      completeListenerOptional.ifPresent(
          listener -> notifyComplete(listener));
    }
  }

  /**
   * Hands the result to the listener (the stop step: its once-only result delivery), for the
   * kinded consumers that call it from outside this class.
   */
  public static void notifyListener(SimHiddenChecker checker, unnamed.CompleteListener listener) {
    checker.notifyComplete(listener);
  }

  /** = notifyListener (the synthetic name of the stop step's listener lambda). */
  public static void $r8$lambda$1uzdkQFek59iplc3Q_BosqzmPEo(SimHiddenChecker checker, unnamed.CompleteListener listener) {
    notifyListener(checker, listener);
  }
}
