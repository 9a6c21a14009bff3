/*
 * Runs a fingerprint check over up to four attempts split across two phases. The phase field
 * starts at 1, expects status 7 and is flipped to 0 after the second attempt, after which it
 * expects 8. A result matching the current phase's expected code advances the on-screen status and
 * may show a prompt. A mismatch ends the check at once through recordResult, and so does the
 * fourth attempt. recordResult turns the final code into "pass" or "fail", saves it and calls
 * finishCheck, which shows a dialog for "fail" or otherwise reports.
 */
package com.google.android.apps.diagnosticstool.checker.biometric;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.time.Duration;
import java.util.Optional;

import unnamed.DialogUtils;
import unnamed.PermissionActivity;
import unnamed.PhaseCountdownTimer;
import com.google.common.collect.ImmutableList;

/** A fingerprint checker activity. */
public final class FingerprintCheckerActivity extends PermissionActivity {

  private static final Duration timeout = Duration.ofSeconds(3);
  /**
   * Tick interval handed, with the timeout, to the PhaseCountdownTimer built in onCreate.
   */
  public static final Duration interval = Duration.ofSeconds(1);

  public TextView statusView;

  /**
   * Count of results received; the fourth one ends the check.
   */
  private int attempts;
  /**
   * 1 or 0; flipped by XOR in advancePhase and read by updateStatusText and recordResult.
   */
  int phase = 1;
  /**
   * Phase seen when the latest result arrived, normalized to 0 or 1; advancePhase compares it with
   * phase to decide on the prompt.
   */
  private int previousPhase = phase;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    attempts = 0;
    statusView = findViewById(2131361968);
    // The timer is built with 3000 ms total and 1000 ms ticks; no reference to it is kept here.
    new PhaseCountdownTimer(this, timeout.toMillis(), interval.toMillis());
  }

  @Override
  protected final int getCheckNameResId() {
    return 2132017435;
  }

  @Override
  protected final Optional getTitleResId() {
    return Optional.of(2132017436);
  }

  @Override
  protected final Optional getSubtitleResId() {
    return Optional.of(2132017446);
  }

  @Override
  public final void finishCheck() {
    stopTimer();
    if (TextUtils.equals(pendingResult.result, "fail")) {
      DialogUtils.show(
          this,
          getResources().getString(2132017444),
          ImmutableList.of("T064"),
          true);
    } else {
      onCountdownFinished();
    }
  }

  @Override
  protected final void onFinishRequested() {
    finishCheck();
  }

  @Override
  protected final void updateStatusText() {
    // Phase 0 shows the formatted subtitle with the status text; phase 1 shows a fixed status
    // string.
    if (phase == 0) {
      subtitleView.setText(getString(2132017260, getString(statusResId)));
    } else {
      showStatus(2132017441);
    }
  }

  @Override
  public final void onCheckResult(int statusCode) {
    // Any non-zero phase is normalized to 1.
    int previousPhase = phase;
    if (previousPhase != 0) {
      previousPhase = 1;
    }
    // Pre-increment: the call that moves attempts from 3 to 4 is the last one.
    boolean isFinishing = ++attempts == 4;
    this.previousPhase = previousPhase;
    if (isFinishing) {
      // Last attempt: evaluate the test results.
      recordResult(statusCode);
      return;
    }
    // The user is not finishing the test. Determine what to do with the result.
    if (previousPhase == 0) {
      if (statusCode == 8) {
        advancePhase();
      } else {
        recordResult(statusCode);
      }
    } else {
      if (statusCode == 7) {
        advancePhase();
      } else {
        recordResult(statusCode);
      }
    }
  }

  private final void advancePhase() {
    // Trace from phase 1: on attempt 1 the status is odd and there is no prompt; on attempt 2
    // phase flips to 0 and updateStatusText runs; on attempt 3, with phase 0 and previousPhase 0,
    // the odd status shows and the prompt appears.
    int expectedValue = attempts;
    // Switch phase after the second attempt.
    if (expectedValue == 2) {
      // XOR toggles 1 to 0 and 0 to 1.
      phase ^= 1;
      expectedValue = 2;
    }
    if (phase == 0) {
      if (expectedValue % 2 == 0) {
        updateStatusText();
      } else {
        showStatus(2132017440);
      }
      // In phase 0 the prompt appears only when the phase did not just change.
      if (previousPhase == phase) {
        backCallback.showPrompt(
            getString(2132017446),
            getString(2132017436));
      }
    } else {
      int i;
      if (expectedValue % 2 == 0) {
        i = 2132017441;
      } else {
        i = 2132017442;
      }
      showStatus(i);
      // In phase 1 the prompt appears only when the phase just changed.
      if (previousPhase != phase) {
        backCallback.showPrompt(
            getString(2132017446),
            getString(2132017436));
      }
    }
  }

  private final void recordResult(int finalStatusCode) {
    String aggregated = "fail";
    // Phase 1 passes only on 7 and phase 0 only on 8, e.g. attempt 4 in phase 0 with status 8
    // gives "pass".
    if (phase == 1) {
      if (finalStatusCode == 7) {
        aggregated = "pass";
      }
    } else if (finalStatusCode == 8) {
      aggregated = "pass";
    }
    stopTimer();
    saveResult(aggregated, "");
    finishCheck();
  }
}
