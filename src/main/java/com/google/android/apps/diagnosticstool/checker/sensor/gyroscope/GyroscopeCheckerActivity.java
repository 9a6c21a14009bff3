/*
 * Runs the gyroscope check. onCreate builds a GyroscopeViewModel from the configured hardware
 * specs, falling back to one built for the gyroscope sensor type. It adds one labelled row per
 * spec, and each row observes that spec's sensor result. Every onResume fetches a
 * CaptureTimerViewModel with a three second duration, binds its time label and its finished event,
 * and starts it. onPause pauses the sensor view model and stops the timer. When the finished
 * observer finds no failure, onCheckPassed reports the view model's status and value as a
 * DiagnosticResult.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.gyroscope;

import android.hardware.Sensor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Duration;
import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.CheckerObserver;
import unnamed.CheckerResultUtils;
import unnamed.DiagnosticResult;
import unnamed.GyroscopeViewModel;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.SensorResultObserver;
import unnamed.SensorUtils;
import unnamed.SensorViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

public class GyroscopeCheckerActivity extends BaseCheckerActivity {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/gyroscope/GyroscopeCheckerActivity");
    private static final Duration sampleDuration = Duration.ofSeconds(3);
    public GyroscopeViewModel viewModel;
    CaptureTimerViewModel readingViewModel;
    /** = viewModel (the readings the finished observer, CheckerResultConsumer 2, judges). */
    public GyroscopeViewModel sensorViewModel;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to a single gyroscope spec when none are configured.
        ImmutableList<HardwareSpec> specs = super.getHardwareSpecs();
        if (specs.isEmpty()) {
            specs = ImmutableList.of(SensorUtils.createHardwareSpec(this,
                    getCheckName(), Sensor.TYPE_GYROSCOPE, "T062"));
        }
        // The specs, whether configured or the fallback, go to the factory. The rows below are
        // built from viewModel.specs, so the UI matches what the view model holds, including after
        // a configuration change returns the existing instance.
        viewModel = new ViewModelProvider(this,
                new SensorViewModelFactory(getApplication(), specs)).get(GyroscopeViewModel.class);
        sensorViewModel = viewModel;
        setSubtitleText(R.string.check_gyroscope);
        setHeaderText(R.string.gyroscope_checking);
        inflateContent(R.layout.checker_activity_sensor_gyroscope);

        updateProgressBar();

        ViewGroup panel = findViewById(R.id.gyroscope_panel);
        ImmutableList<HardwareSpec> specList = viewModel.specs;
        for (int index = 0; index < specList.size(); ++index) {
            // Inflating against the panel with attachToRoot false applies the panel's layout
            // params. The row is then attached by the explicit addView below.
            View view = getLayoutInflater().inflate(R.layout.sensor_template_input, panel,
                    /* attachToRoot= */ false);
            TextView tag = view.findViewById(R.id.tag);
            tag.setText(CheckerResultUtils.getDeviceName(specList.get(index)));
            // Each row observes the result at its own index. For example, two specs give indices 0
            // and 1, each with its own observer and view, so readings never cross between rows.
            viewModel.getSensorResult(index).observe(this, new SensorResultObserver(this, view, 0));
            panel.addView(view);
        }
        findViewById(R.id.action_btn).setVisibility(View.GONE);
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/sensor/gyroscope/GyroscopeCheckerActivity",
                        "onCreate", 50, "GyroscopeCheckerActivity.java")
                .log("Information: %s Pass criteria: %s", getClass().getSimpleName(),
                        getResources().getString(R.string.gyroscope_sensor_description));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        viewModel.pause();
        // readingViewModel is first assigned in onResume, which always precedes onPause in the
        // activity lifecycle, so it is not null here.
        readingViewModel.stop();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        viewModel.resume();

        // ViewModelProvider returns the existing instance if one was already created for this
        // activity. The factory arguments, three seconds and 0, only take effect on the first
        // creation.
        readingViewModel =
                new ViewModelProvider(this, new CaptureViewModelFactory(getApplication(), sampleDuration, 0))
                        .get(CaptureTimerViewModel.class);
        TextView timeView = findViewById(R.id.icon);
        readingViewModel.timeLabel.observe(this, timeView::setText);
        // onResume runs on every return to the foreground and gets back the same view model.
        // Without this removal, each resume would add another observer and the finished event
        // would trigger onCheckPassed once per stacked observer.
        readingViewModel.finished.removeObservers(this);
        readingViewModel.finished.observe(this, new CheckerObserver(this, 2));
        // The timer is restarted on every resume after onPause stopped it.
        readingViewModel.start();
    }

    /** The check did not fail (the finished observer, CheckerResultConsumer 2): its result is reported. */
    public final void onCheckPassed() {
        onCountdownFinished();
    }

    @Override
    protected final void onStopChecking() {
        // Stopping the check ends the capture timer through onFinished rather than stop.
        readingViewModel.onFinished();
    }

    @Override
    public final void onCountdownFinished() {
        // Status and message both come from the GyroscopeViewModel, which holds the per-spec
        // results.
        DiagnosticResult checkResult =
                DiagnosticResult.builder().setStatus(viewModel.getStatus())
                        .setMessage(viewModel.getValue())
                        .setHardwareSpecsList(hardwareSpecs)
                        .setTimestamp(Instant.now())
                        // Elapsed time since the check started.
                        .setDuration(
                                timeFormat
                                        .format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()))
                        .build();
        CheckerResultUtils.showDiagnosticResult(this, checkResult);
    }
}
