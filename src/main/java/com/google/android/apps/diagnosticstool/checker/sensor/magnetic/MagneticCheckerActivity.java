/*
 * Runs the magnetic sensor check as a screen with a fixed three-second countdown. onCreate
 * resolves component ids, creates a sensor status view model for them and adds one labelled status
 * row per component type, each observing that component's status. It then starts the checks and a
 * countdown view model whose remaining text feeds the status line. The countdown's finished event
 * goes to an observer bound to this activity; it is registered with observeForever, so onDestroy
 * must remove it. reportResult sends the status view model's result and details with timing.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.magnetic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckerActivity;
import unnamed.ComponentCheckerActivity;
import unnamed.CheckerResult;
import com.google.common.flogger.GoogleLogger;
import unnamed.ComponentIds;
import unnamed.ComponentLabels;
import unnamed.ComponentType;
import unnamed.CountdownViewModel;
import unnamed.CountdownViewModelFactory;
import unnamed.MagneticObserver;
import com.google.common.collect.ImmutableList;
import unnamed.ResultBuilder;
import unnamed.CheckResultBuilder;
import unnamed.ResultSender;
import unnamed.SensorStatusViewModel;
import unnamed.SensorViewModelFactory;
import unnamed.StatusObserver;
import androidx.lifecycle.ViewModelProvider;

/**
 * The MagneticCheckerActivity class implements the magnetic checker as an activity.
 */
public class MagneticCheckerActivity extends ComponentCheckerActivity {
  public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
      "com/google/android/apps/diagnosticstool/checker/sensor/magnetic/MagneticCheckerActivity");
  private static final Duration CHECK_DURATION = Duration.ofSeconds(3);
  public SensorStatusViewModel viewModel;
  CountdownViewModel magneticViewModel;
  /**
   * Kept in a field so onDestroy can unregister it, since an observeForever registration is not
   * tied to the activity lifecycle.
   */
  private MagneticObserver finishedObserver;

  @Override
  protected final void stopCheck() {
    // Touches only the countdown view model; the sensor status view model is not called here.
    magneticViewModel.stop();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmutableList cameraIds = super.getComponentIds();
    // With no ids supplied, a single default id is built, so the view model always receives at
    // least one id.
    if (cameraIds.isEmpty()) {
      cameraIds = ImmutableList.of(ComponentIds.defaultId(this, getCheckerType(), 2, "T118"));
    }
    SensorViewModelFactory viewModelFactory =
        new SensorViewModelFactory(getApplication(), cameraIds, 3, (short[]) null);

    // ViewModelProvider returns an existing view model for this activity if one was already
    // created, in which case the factory is not used.
    viewModel = (SensorStatusViewModel) new ViewModelProvider(this, viewModelFactory)
        .get(SensorStatusViewModel.class);
    setTitleText(R.string.magnetic_checker_title);
    setDescription(R.string.magnetic_checker_description);
    setLayout(R.layout.activity_magnetic);
    setUpViews();

    ViewGroup photosets = findViewById(R.id.status_wrapper);
    ImmutableList<ComponentType> componentTypes = viewModel.componentTypes;
    // Row i observes statusAt(i), so positions in componentTypes must line up with the view
    // model's statuses.
    for (int i = 0; i < componentTypes.size(); i++) {
      // attachToRoot is false, so the row is attached explicitly by addView after its observer is
      // set.
      View statusView = getLayoutInflater().inflate(R.layout.status, photosets, false);
      TextView statusTextView = statusView.findViewById(R.id.sensor_name);
      statusTextView.setText(ComponentLabels.nameOf(componentTypes.get(i)));
      viewModel.statusAt(i).observe(this, new StatusObserver(this, statusView, 3));
      photosets.addView(statusView);
    }
    findViewById(R.id.action_button).setVisibility(View.GONE);
    viewModel.startChecks();
    magneticViewModel = (CountdownViewModel) new ViewModelProvider(this,
        new CountdownViewModelFactory(getApplication(), CHECK_DURATION))
        .get(CountdownViewModel.class);
    TextView statusText = findViewById(R.id.status);
    magneticViewModel.remainingText.observe(this, new MagneticObserver(statusText, 1));
    finishedObserver = new MagneticObserver(this, 0);
    // Unlike observe, observeForever delivers the event whatever the lifecycle state until
    // removeObserver is called.
    magneticViewModel.finishedEvent.observeForever(finishedObserver);
    magneticViewModel.start();

    LOG.atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/checker/sensor/magnetic/MagneticCheckerActivity",
                "onCreate", 52, "MagneticCheckerActivity.java")
        .log("Information: %s Pass criteria: %s",
            getClass().getSimpleName(),
            getResources().getString(R.string.magnetic_checker_instruction)
        );
  }

  @Override
  protected void onDestroy() {
    // The null checks cover onDestroy running when onCreate did not reach these assignments.
    if (magneticViewModel != null && finishedObserver != null) {
      magneticViewModel.finishedEvent.removeObserver(finishedObserver);
    }
    super.onDestroy();
  }

  @Override
  public final void reportResult() {
    final CheckResultBuilder builder = CheckerResult.builder();
    builder.setResult(viewModel.getResult());
    builder.setDetails(viewModel.getDetails());
    builder.setTestId(testId);
    builder.setEndTime(Instant.now());
    builder.setElapsedTime(elapsedFormat.format(
        Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    ResultSender.send(this, builder.build());
  }
}
