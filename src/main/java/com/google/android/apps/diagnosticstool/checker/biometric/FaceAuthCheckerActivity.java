/*
 * Runs a face authentication check on top of PermissionActivity, which provides the check name,
 * title and subtitle resources. A status code of 8 saves "pass" with empty details. Any other code
 * stores a new result built with setOutcome("fail") as pendingResult. Either way the timer stops
 * and finishCheck shows a warning dialog when pendingResult.result equals "fail", or reports
 * otherwise.
 */
package com.google.android.apps.diagnosticstool.checker.biometric;

import android.text.TextUtils;

import java.util.Optional;

import unnamed.CheckResultBuilder;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.PermissionActivity;
import com.google.common.collect.ImmutableList;

/** A face authentication checker activity. */
public final class FaceAuthCheckerActivity extends PermissionActivity {

  @Override
  protected final int getCheckNameResId() {
    return 2132017425;
  }

  @Override
  protected final Optional getTitleResId() {
    return Optional.of(2132017426);
  }

  @Override
  protected final Optional getSubtitleResId() {
    return Optional.of(2132017431);
  }

  @Override
  protected final void updateStatusText() {
    // The subtitle is a formatted string with the text of the current statusResId inserted into
    // it.
    subtitleView.setText(getString(2132017260, getString(statusResId)));
  }

  @Override
  public final void finishCheck() {
    // The timer stops before the dialog or the report, even though onCheckResult has already
    // stopped it.
    stopTimer();
    if (TextUtils.equals(pendingResult.result, "fail")) {
      DialogUtils.show(
          this,
          getResources().getString(2132017430),
          ImmutableList.of("T104"),
          true);
    } else {
      onCountdownFinished();
    }
  }

  @Override
  protected final void onCheckResult(int statusCode) {
    stopTimer();
    // Only 8 counts as success; any other code takes the fail path.
    if (statusCode == 8) {
      saveResult("pass", "");
    } else {
      CheckResultBuilder resultBuilder = DiagnosticResult.builder();
      resultBuilder.setOutcome("fail");
      pendingResult = resultBuilder.build();
    }
    finishCheck();
  }
}
