/*
 * Shows live accelerometer readings for each sensor spec and reports their maximum and minimum
 * after a three-second capture. onCreate gets a SensorViewModel for the specs, adds one row per
 * spec that observes that sensor's value, and hides the action button. Each onResume starts the
 * sensor stream and a CaptureTimerViewModel. That view model's time label updates the status text,
 * and its finished signal leads to the report; onPause stops both. Navigating up calls the capture
 * timer's onFinished instead of reporting directly.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.accelerometer;

import android.hardware.Sensor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Duration;
import java.time.Instant;

import com.google.common.flogger.GoogleLogger;
import unnamed.BaseCheckerActivity;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.CheckResult;
import unnamed.CheckerCallback;
import unnamed.CheckerResultConsumer;
import unnamed.CheckerResultUtils;
import com.google.common.collect.ImmutableList;
import androidx.lifecycle.ViewModelProvider;
import unnamed.SensorCheckerFactory;
import unnamed.SensorUtils;
import unnamed.SensorValueUpdater;
import unnamed.SensorViewModel;
import unnamed.TestRunResultBuilder;

/** Checker to test the accelerometer sensor data. */
public class AccelerometerCheckerActivity extends BaseCheckerActivity {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/checker/sensor/accelerometer/AccelerometerCheckerActivity");

    /**
     * Length of each capture, passed to the capture timer factory.
     */
    private static final Duration checkDuration = Duration.ofSeconds(3);

    public SensorViewModel viewModel;
    /**
     * Assigned in onResume, not onCreate, so onPause relies on onResume having run first, which
     * the activity lifecycle ensures.
     */
    CaptureTimerViewModel sensorModel;
    /** = viewModel (the readings the finished observer, CheckerResultConsumer 1, judges). */
    public SensorViewModel sensorViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ImmutableList<HardwareSpec> specs = super.getHardwareSpecs();
        // Without specs from the base class, one spec for the device's accelerometer is built with
        // code T061.
        if (specs.isEmpty()) {
            specs = ImmutableList.of(
                    SensorUtils.createHardwareSpec(
                            this,
                            getCheckName(),
                            Sensor.TYPE_ACCELEROMETER,
                            "T061")
            );
        }
        // ViewModelProvider returns this activity's existing SensorViewModel if there is one, and
        // in that case the factory and these specs are not used.
        viewModel =
                new ViewModelProvider(
                        this,
                        new SensorCheckerFactory(
                                getApplication(),
                                specs,
                                Sensor.TYPE_ACCELEROMETER)
                ).get(SensorViewModel.class);
        sensorViewModel = viewModel;

        setSubtitleText(R.string.accelerometer_checker_subtitle);
        setHeaderText(R.string.accelerometer_checker_header);

        inflateContent(R.layout.accelerometer_checker);
        updateProgressBar();

        ViewGroup sensorsList = findViewById(R.id.sensors_list);

        // Rows follow the view model's specs, which can differ from the local list when an
        // existing view model is returned.
        ImmutableList<HardwareSpec> accelerometerList = viewModel.specs;

        for (int i = 0; i < accelerometerList.size(); i++) {
            // Passing false leaves the row detached, so addView below adds it exactly once, while
            // sensorsList still supplies its layout parameters.
            View sensorView =
                    getLayoutInflater()
                            .inflate(
                                    R.layout.sensor_value,
                                    sensorsList,
                                    false);
            TextView deviceNameText = sensorView.findViewById(R.id.name);
            String deviceName = CheckerResultUtils.getDeviceName(accelerometerList.get(i));
            deviceNameText.setText(deviceName);

            int finalPosition = i;
            // Each row's updater observes only the value at its own index and is given that row's
            // view.
            viewModel.valueAt(finalPosition).observe(
                    this,
                    new SensorValueUpdater(this, sensorView, 1));
            sensorsList.addView(sensorView);
        }

        // With no action button, the check ends when the capture timer finishes or the user
        // navigates up.
        findViewById(R.id.action_button).setVisibility(View.GONE);
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/sensor/accelerometer/AccelerometerCheckerActivity",
                        "onCreate", 50, "AccelerometerCheckerActivity.java")
                .log(
                        "Information: %s Pass criteria: %s",
                        getClass().getSimpleName(),
                        getResources().getString(R.string.accelerometer_success_response));
    }

    @Override
    protected void onPause() {
        super.onPause();

        viewModel.stop();

        sensorModel.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewModel.start();

        // On later resumes the provider returns the same CaptureTimerViewModel, so the factory and
        // its three-second duration are used only the first time; start is still called on each
        // resume.
        sensorModel =
                new ViewModelProvider(
                        this,
                        new CaptureViewModelFactory(
                                getApplication(), checkDuration, 0))
                        .get(CaptureTimerViewModel.class);

        TextView statusText = (TextView) findViewById(R.id.status);
        sensorModel.timeLabel.observe(this, new CheckerCallback(statusText, 20));
        // Like timeLabel, finished is observed with this activity as owner; the previous observer
        // is removed first so only one is attached.
        sensorModel.finished.removeObservers(this);
        sensorModel.finished.observe(this, new CheckerResultConsumer(this, 1));
        sensorModel.start();
    }

    /** The check did not fail (the finished observer, CheckerResultConsumer 1): its result is reported. */
    public final void onCheckPassed() {
        onCountdownFinished();
    }

    @Override
    protected void handleNavigateUp() {
        sensorModel.onFinished();
    }

    /**
     * Reports the check result.
     */
    @Override
    public void onCountdownFinished() {

        TestRunResultBuilder resultBuilder = CheckResult.builder();
        // Max and min come from the sensor view model, and no status is set on this result.
        resultBuilder.setMaxValue(viewModel.getMaxValue());
        resultBuilder.setMinValue(viewModel.getMinValue());

        // The specs are recorded as sensor specs here, not as hardware specs.
        resultBuilder.setSensorSpecs(hardwareSpecs);
        resultBuilder.setTimestamp(Instant.now());
        resultBuilder.setDuration(
                timeFormat.format(
                        Instant.now().toEpochMilli() - Instant.ofEpochMilli(startTimeMillis)
                                .toEpochMilli()));

        CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
    }
}
