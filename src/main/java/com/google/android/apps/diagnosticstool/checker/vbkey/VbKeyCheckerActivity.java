/*
 * Runs the VB key check: a start countdown runs while the screen is shown, the start button
 * (ClickDispatcher kind 11) leads on through the result launcher, and the launcher's callback is
 * ResultCallback kind 11. status starts as "not_ready" and changes only in onValueReceived, which
 * copies receivedValue, sets finished and reports. Once finished is set, pause and resume leave
 * the countdown alone and onCheckExit no longer reports, so the check reports once by that path.
 */
package com.google.android.apps.diagnosticstool.checker.vbkey;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.DiagnosticResult;
import unnamed.ResultCallback;
import unnamed.ResultHandler;
import androidx.activity.result.contract.ActivityResultContracts;

/** Activity that runs the VB key check. */
public final class VbKeyCheckerActivity extends BaseCheckerActivity {

  /**
   * Reported as it stands if the check ends before an answer; e.g. exiting early reports
   * "not_ready".
   */
  public String status = "not_ready";
  public boolean finished;
  /** The answer of the confirm dialog ("pass" or "fail"), stored by VbKeyCallback. */
  public String receivedValue;
  public CheckCountdownTimer prepareStartCountdownTimer;

  public Button startButton;
  /**
   * Registration happens in a field initializer, during construction, which meets the AndroidX
   * rule that launchers be registered before the activity is started.
   */
  private final ActivityResultCallback resultCallback = new ResultCallback(this, 11);
  public final ActivityResultLauncher resultLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
  /** = resultLauncher (the start button's click opens the sound settings through it). */
  public final ActivityResultLauncher settingsLauncher = resultLauncher;

  public CheckCountdownTimer getPrepareStartCountdownTimer() {
    return prepareStartCountdownTimer;
  }

  /** = getPrepareStartCountdownTimer() (the start countdown; the start button cancels it). */
  public CheckCountdownTimer getCountdownTimer() {
    return getPrepareStartCountdownTimer();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setSubtitleText(R.string.vbkey_checker_subtitle);
    setHeaderText(R.string.vbkey_checker);
    inflateContent(R.layout.activity_vbkey_checker_activity);

    countdownView.setVisibility(View.VISIBLE);
    // Created here but started only in onResume, so each return to the screen restarts it until
    // the check is finished.
    prepareStartCountdownTimer = new CheckCountdownTimer(this);

    startButton = (Button) findViewById(R.id.start_button);
    startButton.setVisibility(View.VISIBLE);
    startButton.setOnClickListener(new ClickDispatcher(this, 11));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // After the answer the timer is left alone, so pausing cannot change a finished check.
    if (!finished) {
      getPrepareStartCountdownTimer().cancel();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (!finished) {
      getPrepareStartCountdownTimer().start();
    }
  }

  @Override
  public void onCheckExit() {
    // Exiting before an answer reports the current status, which is still "not_ready" then.
    if (!finished) {
      onCountdownFinished();
    }
  }

  /** The user answered the confirm dialog: the answer becomes the status and the check ends. */
  public void onValueReceived() {
    // receivedValue must be set before this call, or a null status is reported.
    status = receivedValue;
    finished = true;
    onCountdownFinished();
  }

  @Override
  public void onCountdownFinished() {
    CheckResultBuilder builder = DiagnosticResult.newBuilder();
    builder.setResult(status);
    builder.setTimestamp(Instant.now());
    builder.setHardwareSpecs(hardwareSpecs);
    builder.setDuration(
        timeFormat.format(
            Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    CheckerResultUtils.showDiagnosticResult(this, builder.build());
  }
}
