/*
 * Runs the magnetometer check screen. onCreate picks the sensor type and gets a
 * SensorReadingsViewModel from a factory given that type and the hardware specs. It then adds one
 * row per spec, and each row follows that spec's live reading. Each onResume starts sensor
 * listening, obtains a CaptureTimerViewModel with a 3-second timeout, shows its countdown and
 * registers a finished observer. onPause undoes all of this. handleCheckAction completes the timer
 * early, and the passed path reports the result, details, specs and elapsed time.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.magnetometer;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Duration;
import java.time.Instant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import unnamed.CheckerResultUtils;
import unnamed.SensorUtils;
import unnamed.BaseCheckerActivity;
import unnamed.SensorReadingsViewModel;
import unnamed.ReadingRowObserver;
import unnamed.CheckerResultConsumer;
import unnamed.SensorCheckerFactory;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.TestRunResultBuilder;
import unnamed.CheckResult;
import unnamed.TriageCodeRegistry;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public class MagnetometerCheckerActivity extends BaseCheckerActivity {

    public SensorReadingsViewModel viewModel;
    CaptureTimerViewModel stateViewModel;
    /** = viewModel (the readings the finished observer, CheckerResultConsumer 7, judges). */
    public SensorReadingsViewModel sensorViewModel;
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/magnetometer/MagnetometerCheckerActivity");

    /**
     * Passed to the capture timer factory in onResume. ViewModelProvider calls a factory only when
     * no CaptureTimerViewModel exists yet for this activity, so later resumes reuse the first
     * timer and its timeout.
     */
    private static final Duration timeout = Duration.ofSeconds(3L);
    /**
     * getHardwareSpecs reads this to build its fallback spec, so it must be set before any call
     * that reaches that method.
     */
    int sensorType;
    private CheckerResultConsumer finishedObserver;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned before the registry check because findSensorType is passed getHardwareSpecs(),
        // and that method's empty-list fallback reads sensorType.
        sensorType = Sensor.TYPE_MAGNETIC_FIELD;
        if (TriageCodeRegistry.containsTriageCode(getString(0x7f1401be))) {
            // The type is looked up from the SensorManager and the specs only when the registry
            // holds the code named by the string resource; otherwise the magnetic field type
            // stays.
            sensorType = SensorUtils.findSensorType(getSystemService(SensorManager.class), getHardwareSpecs());
        } else {
            sensorType = Sensor.TYPE_MAGNETIC_FIELD;
        }


        // The factory runs only when no SensorReadingsViewModel exists yet for this activity, so
        // the type and specs from the first creation remain after a configuration change.
        viewModel = (SensorReadingsViewModel) new ViewModelProvider(this,
                new SensorCheckerFactory(getApplication(),
                sensorType,
                getHardwareSpecs(),
                0)).get(SensorReadingsViewModel.class);
        sensorViewModel = viewModel;
        setSubtitleText(0x7f1401bf);
        setHeaderText(0x7f1401bd);
        inflateContent(0x7f0d003d);
        updateProgressBar();
        ViewGroup container = (ViewGroup) findViewById(0x7f0a022f);
        // The rows follow the view model's own specs, so row i lines up with readingAt(i).
        ImmutableList specReadings = viewModel.specs;

        for (int i = 0; i < specReadings.size(); i++) {
            LayoutInflater inflater = getLayoutInflater();
            // The row is inflated against the container to get its layout parameters but is not
            // attached; addView below attaches it.
            View view = inflater.inflate(0x7f0d00b9, container, false);
            String deviceName = CheckerResultUtils.getDeviceName((HardwareSpec) specReadings.get(i));
            TextView deviceNameView = (TextView) view.findViewById(0x7f0a022d);
            deviceNameView.setText(deviceName);
            // Each row observes only its own reading index, so an update to reading i refreshes
            // just that row.
            viewModel.readingAt(i).observe(this, new ReadingRowObserver(this, view, 2));
            container.addView(view);
        }
        // 8 is View.GONE, so the view also gives up its space in the layout.
        findViewById(0x7f0a0260).setVisibility(8);
        logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/sensor/magnetometer/MagnetometerCheckerActivity",
                        "onCreate", 60, "MagnetometerCheckerActivity.java")
                .log("Information: %s Pass criteria: %s",
                        this.getClass().getSimpleName(),
                        this.getResources().getString(0x7f140290));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        viewModel.stopListening();
        // The finished observer was added with observeForever, which is not tied to the lifecycle.
        // Without this removal it would keep firing while paused, and every resume would add
        // another one.
        stateViewModel.finishedEvent.removeObserver(finishedObserver);
        stateViewModel.cancel();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Listening runs only between onResume and onPause, paired with stopListening above.
        viewModel.startListening();
        stateViewModel = (CaptureTimerViewModel) new ViewModelProvider(this,
                new CaptureViewModelFactory
                        (getApplication(), timeout, 0)).get(CaptureTimerViewModel.class);
        TextView countdownText = (TextView) this.findViewById(0x7f0a00b0);
        LiveData countdownDisplay = stateViewModel.countdown;
        countdownDisplay.observe(this, new CheckerResultConsumer(countdownText, 6));
        // A new observer is created on each resume and kept in a field so onPause can remove this
        // exact instance.
        finishedObserver = new CheckerResultConsumer(this, 7);
        stateViewModel.finishedEvent.observeForever(finishedObserver);
        stateViewModel.start();
    }

    /** The check did not fail (the finished observer, CheckerResultConsumer 7): its result is reported. */
    public final void onCheckPassed() {
        onCountdownFinished();
    }

    @Override
    protected final void handleCheckAction() {
        stateViewModel.complete();
    }

    @Override
    public final void onCountdownFinished() {
        TestRunResultBuilder builder = CheckResult.builder();
        builder.setResult(viewModel.getResult());
        builder.setDetails(viewModel.getDetails());
        builder.setHardwareSpecs(hardwareSpecs);
        builder.setFinishTime(Instant.now());
        builder.setElapsedTime(timeFormat.format(Long.valueOf
                (Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }

    @Override
    public final ImmutableList getHardwareSpecs() {
        ImmutableList specs = super.getHardwareSpecs();
        // When the base class has no specs, a single spec is built from the check name, sensorType
        // and "T118", so callers of this method always get at least one entry.
        if (specs.isEmpty()) {
            return ImmutableList.of(SensorUtils.createHardwareSpec(this, this.getCheckName(), sensorType, "T118"));
        }
        return specs;
    }
}
