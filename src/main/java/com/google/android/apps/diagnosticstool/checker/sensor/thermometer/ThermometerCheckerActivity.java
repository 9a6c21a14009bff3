/*
 * Runs the thermometer check screen. onCreate gets a SensorReadingsViewModel from a factory given
 * the hardware specs, then adds one row per spec, and each row follows that spec's live reading.
 * Each onResume starts listening, obtains a CaptureTimerViewModel with a 3-second timeout, shows
 * its countdown and attaches a lifecycle-bound finished observer. onPause stops listening and
 * cancels the timer. handleCheckAction completes the timer early, and the passed path reports the
 * result, details, specs and elapsed time.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.thermometer;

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
import unnamed.BaseCheckerActivity;
import unnamed.SensorReadingsViewModel;
import unnamed.ReadingRowObserver;
import unnamed.CheckerResultConsumer;
import unnamed.SensorCheckerFactory;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.TestRunResultBuilder;
import unnamed.CheckResult;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public class ThermometerCheckerActivity extends BaseCheckerActivity {

    public SensorReadingsViewModel viewModel;
    CaptureTimerViewModel stateViewModel;
    /** = viewModel (the readings the finished observer, CheckerResultConsumer 9, judges). */
    public SensorReadingsViewModel sensorViewModel;

    /**
     * Passed to the capture timer factory. ViewModelProvider uses a factory only when no
     * CaptureTimerViewModel exists yet for this activity, so resumes reuse the first timer.
     */
    private static final Duration timeout = Duration.ofSeconds(3L);
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/thermometer/ThermometerCheckerActivity");
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Unlike the magnetometer screen, no sensor type is looked up here; the factory gets the
        // specs directly.
        viewModel = (SensorReadingsViewModel) new ViewModelProvider(this, new SensorCheckerFactory(
                getApplication(), getHardwareSpecs(), 2, null)).get(SensorReadingsViewModel.class);
        sensorViewModel = viewModel;
        setSubtitleText(0x7f1402f2);
        setHeaderText(0x7f1402f0);
        inflateContent(0x7f0d004b);
        updateProgressBar();
        ViewGroup v = (ViewGroup) findViewById(0x7f0a022f);
        // This local shadows the inherited hardwareSpecs field only inside onCreate.
        // onCountdownFinished still reports the field.
        ImmutableList hardwareSpecs = viewModel.specs;

        for (int i = 0; i < hardwareSpecs.size(); i++) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // The row is inflated against the container to get its layout parameters but not
            // attached; addView below attaches it.
            View view = layoutInflater.inflate(0x7f0d00b9, v, false);
            String hardwareName = CheckerResultUtils.getDeviceName((HardwareSpec) hardwareSpecs.get(i));
            TextView hardwareNameView = (TextView) view.findViewById(0x7f0a022d);
            hardwareNameView.setText(hardwareName);
            // Each row observes only reading index i, so row i changes only when that reading
            // does.
            viewModel.readingAt(i).observe(this, new ReadingRowObserver(this, view, 3));
            v.addView(view);
        }
        // 8 is View.GONE, so the view takes no space in the layout.
        findViewById(0x7f0a0260).setVisibility(8);

        GoogleLogger.Api logBuilder = logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/sensor/thermometer/ThermometerCheckerActivity",
                        "onCreate", 47, "ThermometerCheckerActivity.java");
        logBuilder.log("Information: %s Pass criteria: %s", getClass()
                .getSimpleName(), getResources().getString(0x7f140290));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        viewModel.stopListening();
        // The finished observer is bound to this activity's lifecycle, so it is not removed here;
        // only the timer is cancelled.
        stateViewModel.cancel();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        viewModel.startListening();
        stateViewModel =
                (CaptureTimerViewModel) new ViewModelProvider(this, new CaptureViewModelFactory
                        (getApplication(), timeout, 0)).get(CaptureTimerViewModel.class);
        TextView countdownText = (TextView) this.findViewById(0x7f0a00b0);
        LiveData countdownDisplay = stateViewModel.countdown;
        CheckerResultConsumer resultConsumer =
                new CheckerResultConsumer(countdownText, 8);
        countdownDisplay.observe(this, resultConsumer);
        // Lifecycle-bound observers stay registered across pause, so the ones owned by this
        // activity are cleared first. Otherwise each resume would add another finished observer.
        stateViewModel.finishedEvent.removeObservers(this);
        stateViewModel.finishedEvent.observe(this, new CheckerResultConsumer(this, 9));
        stateViewModel.start();
    }

    /** The check did not fail (the finished observer, CheckerResultConsumer 9): its result is reported. */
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
        builder.setHardwareSpecs(this.hardwareSpecs);
        builder.setFinishTime(Instant.now());
        // Elapsed time is the current time in epoch milliseconds minus startTimeMillis. For
        // example, 500000 minus 497000 gives 3000, which timeFormat then renders.
        builder.setElapsedTime(timeFormat.format(Long.valueOf
                (Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }
}
