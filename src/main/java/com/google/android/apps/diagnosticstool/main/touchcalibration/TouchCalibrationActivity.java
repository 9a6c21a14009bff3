/*
 * Screen for a touch calibration check that records a result when the user taps a button or leaves
 * through the Up arrow. Both paths run onCountdownFinished. That method builds a DiagnosticResult
 * from the current status and result text, plus the end time, duration and hardware specs. It then
 * hands the result to the application to store as JSON under the check's title string.
 */
package com.google.android.apps.diagnosticstool.main.touchcalibration;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Instant;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseCheckerActivity;
import unnamed.TestRunResultBuilder;
import unnamed.CheckResult;
import unnamed.DiagnosticResult;
import androidx.appcompat.app.ActionBar;

/** A touch calibration test. */
public final class TouchCalibrationActivity extends BaseCheckerActivity {

  /**
   * Text written into the result as is; it stays empty unless something appends to it.
   */
  public StringBuilder resultText = new StringBuilder();
  /**
   * Status reported by onCountdownFinished; the result carries "not_ready" unless something
   * reassigns this field.
   */
  public String status = "not_ready";
  public final Map pendingValues = new HashMap<>();
  public String sessionLabel;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558432);

    Toolbar toolbar = findViewById(2131362473);
    TextView toolbarTitleTextView = findViewById(2131362474);
    toolbarTitleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    TextView titleView = findViewById(2131362468);
    titleView.setText(2132017915);
    setHeaderText(2132017916);
    ((Button) findViewById(2131362400))
        .setOnClickListener(view -> onCountdownFinished());
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finishCheck();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected final void finishCheck() {
    // Records the result first and only then closes, so leaving by Up still stores an entry for
    // this check.
    onCountdownFinished();
    finish();
  }

  @Override
  public final void onCountdownFinished() {
    TestRunResultBuilder resultBuilder = DiagnosticResult.builder();
    resultBuilder.setStatus(status);
    resultBuilder.setResultText(resultText.toString());
    resultBuilder.setEndTime(Instant.now());
    resultBuilder.setHardwareSpecs(hardwareSpecs);
    // Duration is now minus startTimeMillis, formatted by timeFormat. For example, a start at
    // 10,000 ms and now at 13,500 ms gives 3,500 ms.
    resultBuilder.setDuration(
        timeFormat.format(
            Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
    DiagnosticResult checkResult = resultBuilder.build();

    DiagnosticsToolApplication application =
        (DiagnosticsToolApplication) getApplicationContext();
    // Keyed by the same string as the title view, so tapping the button and then leaving by Up
    // calls putResultToJson twice with that key.
    application.putResultToJson(checkResult, getString(2132017915));
  }
}
