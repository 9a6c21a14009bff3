/*
 * Runs a fingerprint check driven by a BiometricController that reports into a
 * FingerprintViewModel. On every resume the controller starts and a three-second countdown is
 * observed and started; on every pause both stop and the countdown's observers are removed. When
 * the countdown finishes, the view model's current ViewState code decides the result: 8 gives
 * "pass", 7 gives "fail", and any other code gives "not_ready". The state's detail supplies the
 * result's details. The result is shown through CheckerResultUtils, and a finish request from the
 * base class does nothing.
 */
package com.google.android.apps.diagnosticstool.checker.biometric;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.BiometricController;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.CheckResultBuilder;
import unnamed.CheckerCallback;
import unnamed.CheckerResultUtils;
import unnamed.DiagnosticResult;
import unnamed.FingerprintViewModel;
import unnamed.ViewState;
import androidx.lifecycle.ViewModelProvider;

/** A fingerprint checker activity. */
public class AutoFingerprintCheckerActivity extends BaseCheckerActivity {

  /**
   * Countdown length used each time the activity resumes.
   */
  static final Duration timeout = Duration.ofSeconds(3);

  /**
   * Handler on the main looper, so anything posted through it runs on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public FingerprintViewModel viewModel;
  public BiometricController biometricController;

  CaptureTimerViewModel countdownModel;
  private TextView hintView;
  private TextView resultView;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The view model is obtained first because the controller is constructed with it.
    viewModel = (FingerprintViewModel) new ViewModelProvider(this).get(FingerprintViewModel.class);
    biometricController = new BiometricController(
        getApplicationContext(), this, viewModel);

    setSubtitleText(2132017446);
    setHeaderText(2132017443);
    inflateContent(2131558431);
    updateProgressBar();

    ProgressBar progressBar = findViewById(2131362285);
    hintView = findViewById(2131361906);
    resultView = findViewById(2131361968);
    progressBar.setVisibility(View.VISIBLE);
    resultView.setVisibility(View.VISIBLE);
    findViewById(2131362400).setVisibility(View.GONE);
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // Without removing the observers, each resume would add another pair, because the owner is
    // still alive and the same view model is returned; this leads to repeated callbacks.
    biometricController.stop();
    countdownModel.stop();
    countdownModel.timeLabel.removeObservers(this);
    countdownModel.finished.removeObservers(this);
    hintView.setVisibility(View.INVISIBLE);
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // The controller is restarted on every resume with two empty strings.
    biometricController.start("", "");
    CaptureViewModelFactory factory =
        new CaptureViewModelFactory(getApplication(), timeout, 0);
    // The same countdown model is returned on later resumes, so the factory's timeout applies only
    // when it is first created; start() runs on every resume.
    countdownModel = (CaptureTimerViewModel) new ViewModelProvider(this, factory).get(CaptureTimerViewModel.class);
    countdownModel.timeLabel.observe(this, new CheckerCallback(resultView, 5));
    // Like timeLabel, finished is observed with this activity as owner.
    countdownModel.finished.observe(this, new CheckerCallback(this, 6));
    countdownModel.start();
    hintView.setVisibility(View.VISIBLE);
    hintView.setText(2132017437);
  }

  @Override
  public final void onCountdownFinished() {
    // The state must hold a ViewState by now; its code is read here and its detail below.
    int statusCode = ((ViewState) viewModel.state.getValue()).code;
    CheckResultBuilder resultBuilder = DiagnosticResult.builder();
    // E.g. a code of 8 gives "pass", 7 gives "fail", and a code such as 3 gives "not_ready".
    resultBuilder.setResult(
        statusCode == 8 ? "pass"
            : statusCode == 7 ? "fail" : "not_ready");
    resultBuilder.setDetails(((ViewState) viewModel.state.getValue()).detail.toString());
    resultBuilder.setHardwareSpecs(hardwareSpecs);
    resultBuilder.setTimestamp(Instant.now());
    // Elapsed time is now minus startTimeMillis in milliseconds, formatted with timeFormat.
    resultBuilder.setDuration(
        timeFormat.format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
    CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
  }

  /**
   * The end of the countdown when a finger was needed and none was missed (RunnableDispatcher 15):
   * the result is shown.
   */
  @Override
  public final void finishCheck() {
    onCountdownFinished();
  }

  /**
   * Finish requests are ignored; a result comes only from the countdown or finishCheck.
   */
  @Override
  protected final void onFinishRequested() {
  }
}
