/*
 * Runs a three-step hinge check driven by hingeSteps. onCreate sets the layout, a countdown timer,
 * a start-button listener and the hinge sensor, and gives angleSamples one list per step.
 * showCurrentStep registers HallSensorListener 1, shows the current step's description and posts
 * TaskRunnable 9 after 300 ms. The paused flag decides whether onResume restarts the countdown or
 * shows the step again, and onPause always unregisters the listener. onCountdownFinished reports
 * the status, the detail and every sample, and createFailIntent builds the triage screen intent.
 */
package com.google.android.apps.diagnosticstool.checker.hinge;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import kotlin.collections.CollectionsKt;
import unnamed.DiagnosticResult;
import unnamed.HallSensorListener;
import unnamed.HingeTest;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskRunnable;
import unnamed.ViewClickListener;

public final class HingeCheckerActivity extends BaseCheckerActivity {

  /**
   * Order matters: currentStep starts at the first entry, and a step's index here is also the
   * index of its list in angleSamples.
   */
  public static final List hingeSteps =
      CollectionsKt.listOf(new HingeTest[]{
          new HingeTest(
              R.string.hinge_step_120_desc,
              R.string.hinge_step_120_start,
              R.string.hinge_step_120_success,
              R.string.hinge_step_120_fail),
          new HingeTest(
              R.string.hinge_step_180_desc,
              R.string.hinge_step_180_start,
              R.string.hinge_step_180_success,
              R.string.hinge_step_180_fail),
          new HingeTest(
              R.string.hinge_step_270_desc,
              R.string.hinge_step_270_start,
              R.string.hinge_step_270_success,
              R.string.hinge_step_270_fail)});

  /**
   * Reported as they are if nothing changes them before onCountdownFinished.
   */
  public String status = "not_ready";
  public String detail = "";
  /**
   * Filled in onCreate with one ArrayList per step, so list i belongs to hingeSteps entry i.
   */
  public final List angleSamples = new ArrayList<>();
  /**
   * When false, onPause cancels the countdown and onResume starts it; when true, onResume calls
   * showCurrentStep instead.
   */
  public boolean paused;
  public CheckCountdownTimer countdownTimer;
  private Sensor hingeSensor;
  private SensorManager sensorManager;
  /**
   * Created with the activity, so showCurrentStep registers and onPause unregisters the same
   * instance.
   */
  private final HallSensorListener sensorListener = new HallSensorListener(this, 1);

  public HingeTest currentStep;
  public TextView stepLabel;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setSubtitleText(R.string.hinge_check_subtitle);
    setHeaderText(R.string.hinge_step_180_desc);
    inflateContent(R.layout.activity_checker_hinge);
    updateProgressBar();

    countdownView.setVisibility(/* VISIBLE */ 0);
    stepLabel = (TextView) findViewById(R.id.step_label);
    // Must be set before onResume, which reaches it through getEventBus.
    countdownTimer = new CheckCountdownTimer(this);
    ((Button) findViewById(R.id.start_button)).setOnClickListener(new ViewClickListener(this, 18));

    currentStep = (HingeTest) CollectionsKt.first(hingeSteps);

    Object systemService = getSystemService("sensor");
    // getClass() on a null service throws NullPointerException here instead of at a later call.
    systemService.getClass();
    sensorManager = (SensorManager) systemService;
    // Null when the device has no such sensor; showCurrentStep then skips registration but still
    // shows the step.
    hingeSensor = sensorManager.getDefaultSensor(36);

    // Three steps give three empty lists.
    int size = hingeSteps.size();
    for (int i = 0; i < size; i++) {
      angleSamples.add(new ArrayList());
    }
  }

  @Override
  protected final void onPause() {
    super.onPause();
    if (!paused) {
      getEventBus().cancel();
    }
    // Runs on every pause, whatever paused holds, so no readings arrive while the activity is in
    // the background.
    sensorManager.unregisterListener(sensorListener);
    // Reset on every pause, so the resume after this one starts the countdown again.
    paused = false;
  }

  @Override
  protected final void onResume() {
    super.onResume();
    if (paused) {
      showCurrentStep();
    } else {
      getEventBus().start();
    }
    
  }

  @Override
  public final void onExitRequested() {
    if (!paused) {
      onCountdownFinished();
    }
  }

  public final CheckCountdownTimer getEventBus() {
    CheckCountdownTimer countdownTimer = this.countdownTimer;
    if (countdownTimer == null) {
      // Throws UninitializedPropertyAccessException, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("prepareStartCountdownTimer");
      return null;
    }
    return countdownTimer;
  }

  public final void showCurrentStep() {
    Sensor sensor = hingeSensor;
    if (sensor != null) {
      SensorManager sensorManager = this.sensorManager;
      if (sensorManager == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
        sensorManager = null;
      }
      sensorManager.registerListener(sensorListener, sensor, 3);
    }
    HingeTest hingeTest = currentStep;
    if (hingeTest != null) {
      TextView textView = stepLabel;
      if (textView != null) {
        textView.setText(hingeTest.descriptionResId);
      }
      // Posted on the main looper 300 ms after the label is set, carrying this activity and the
      // current step.
      new Handler(Looper.getMainLooper()).postDelayed(
        new TaskRunnable(
          (Object) this,
          (Object) hingeTest,
          9,
          (byte[]) null),
        300L);
    }
  }

  @Override
  public final void onCountdownFinished() {
    final CheckResultBuilder resultBuilder = DiagnosticResult.builder();
    resultBuilder.setHingeStatus(status);
    resultBuilder.setHingeDetail(detail);
    resultBuilder.setHingeSpecs(hardwareSpecs);
    resultBuilder.setCompletionTime(Instant.now());
    resultBuilder.setFormattedTime(
        timeFormat.format(Instant.now()
            .minusMillis(startTimeMillis)
            .toEpochMilli()));
    // Lists print nested, so with no readings this gives "[[], [], []]".
    resultBuilder.setHingeSamples(angleSamples.toString());

    CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
  }

  /** = hingeSteps (the same list; the sensor listener finds a step's index in it). */
  public static final List tests = hingeSteps;

  /** = angleSamples (the same lists; the sensor listener adds each reading to its step's list). */
  public final List sampleLists = angleSamples;

  /**
   * The triage screen for a failed hinge check (the step dialog's last "fail" answer opens it), with
   * no code ticked, as the checkers' failure reports open it.
   */
  public final Intent createFailIntent() {
    Intent intent = new Intent(this, com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity.class);
    intent.putExtra("check_name", getCheckName());
    intent.putStringArrayListExtra("failure triage code", new ArrayList());
    intent.putExtra("auto check triage code", false);
    intent.putExtra("triage sub group", "");
    return intent;
  }
}
