/*
 * Reads the battery's health once while the screen is created and turns it into a "pass" or "fail"
 * result. It also starts a three-second countdown view model whose label and finished events are
 * observed through CheckerCallback instances. onCreate writes result and details, and
 * onCountdownFinished later reads them. When the result is reported, "fail" opens a warning
 * dialog. Any other result becomes a DiagnosticResult with details, hardware specs, timestamp and
 * elapsed time, which is handed to CheckerResultUtils.
 */
package com.google.android.apps.diagnosticstool.checker.batteryhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.BatteryHealthChecker;
import unnamed.CheckStatus;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.CheckListener;
import unnamed.CheckResultBuilder;
import unnamed.CheckerCallback;
import unnamed.CheckerResultUtils;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableList;

/** A battery health checker activity. */
public final class BatteryHealthCheckerActivity extends BaseCheckerActivity {

  /**
   * Length of the countdown created in onCreate; health is read synchronously in onCreate, so the
   * result is already set before the countdown can end.
   */
  private static final Duration timeout = Duration.ofSeconds(3);

  public TextView statusView;

  BatteryHealthChecker healthReader;
  CheckStatus healthStatus;
  CaptureTimerViewModel viewModel;
  public boolean initialized;
  /**
   * Starts as "not_ready" and is overwritten in onCreate with "pass" or "fail"; reportResult
   * compares it with "fail".
   */
  String result = "not_ready";

  /**
   * Empty until onCreate copies the reader's details into it.
   */
  private String details = "";

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSubtitleText(2132017251);
    setHeaderText(2132017248);
    inflateContent(2131558437);
    updateProgressBar();

    ProgressBar progressBar = findViewById(2131362285);
    statusView = findViewById(2131361968);
    progressBar.setVisibility(View.VISIBLE);
    findViewById(2131362400).setVisibility(View.GONE);

    // The countdown is set up only while initialized is still false; onCreate sets it to true as
    // its last step.
    if (!initialized) {
      CaptureViewModelFactory factory =
          new CaptureViewModelFactory(getApplication(), timeout, 0);
      // ViewModelProvider scoped to this activity returns an existing CaptureTimerViewModel if
      // there is one, so the factory and its timeout only matter when none exists yet.
      viewModel = (CaptureTimerViewModel) new ViewModelProvider(this, factory).get(CaptureTimerViewModel.class);
      viewModel.timeLabel.observe(this, new CheckerCallback(this, 3));
      viewModel.finished.observe(this, new CheckerCallback(this, 4));
      viewModel.start();
    }
    healthReader = new BatteryHealthChecker(this);
    // Health is read first; details and status are taken from the reader only afterwards.
    healthReader.readHealth();
    details = healthReader.getDetails();
    healthStatus = healthReader.getStatus();
    // Only CheckStatus.NORMAL maps to "pass"; any other status becomes "fail".
    result = healthStatus.equals(CheckStatus.NORMAL) ? "pass" : "fail";
    initialized = true;
  }

  @Override
  protected final void onFinishRequested() {
    if (!initialized) {
      reportResult();
    }
  }

  @Override
  public final void onCountdownFinished() {
    CheckResultBuilder resultBuilder = DiagnosticResult.builder();
    resultBuilder.setResult(result);
    // Newlines are turned into commas so multi-line details fit on one line, e.g. "a\nb" becomes
    // "a,b".
    resultBuilder.setDetails(details.replace('\n', ','));
    resultBuilder.setHardwareSpecs(hardwareSpecs);
    resultBuilder.setTimestamp(Instant.now());
    // Now minus startTimeMillis is the elapsed time in milliseconds, e.g. a start 4,000 ms ago
    // gives 4000, which timeFormat then formats.
    resultBuilder.setDuration(
        timeFormat.format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
    CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
  }

  /** Shows a warning dialog when the check failed, otherwise reports the result. */
  public final void reportResult() {
    // TextUtils.equals also accepts null; a "fail" result only shows the dialog with one code and
    // builds no result here.
    if (TextUtils.equals(result, "fail")) {
      DialogUtils.show(this, getString(2132017249),
          ImmutableList.of("T054"), true);
    } else {
      onCountdownFinished();
    }
  }

  /** = reportResult (the name the countdown's finished observer, CheckerCallback 4, calls). */
  public final void getEventBus() {
    reportResult();
  }
}
