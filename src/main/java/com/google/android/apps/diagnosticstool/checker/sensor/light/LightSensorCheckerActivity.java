/*
 * Runs the light sensor check screen. onCreate takes the first hardware spec and builds a
 * SensorCheckRunner with a RepeatedValueChecker and a 10-second timeout. It also binds two text
 * views and feeds the view model's event stream into that runner. As a SensorCheckView, the
 * activity receives callbacks that update the reading and countdown texts, post a delayed step and
 * end the check. When the check ends, a "fail" result opens the failure screen with a code. Any
 * other result builds a CheckResult with the result, details, specs and elapsed time. onPause and
 * onResume are passed on to the runner.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.light;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import unnamed.FingerprintChecker;
import androidx.lifecycle.ViewModelProvider;
import unnamed.CheckerResultUtils;
import unnamed.BaseCheckerActivity;
import unnamed.ActionRunnable;
import unnamed.CheckerPredicate;
import unnamed.CheckController;
import unnamed.CheckerProvider;
import unnamed.CheckerCallback;
import unnamed.SensorCheckView;
import unnamed.SensorCheckRunner;
import unnamed.CheckEventObserver;
import unnamed.SensorEventViewModel;
import unnamed.CheckerConfigHolder;
import unnamed.SpecMapper;
import unnamed.RepeatedValueChecker;
import unnamed.TestRunResultBuilder;
import unnamed.CheckResult;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class LightSensorCheckerActivity
    extends BaseCheckerActivity
    implements SensorCheckView
{

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/light/LightSensorCheckerActivity");
    /**
     * Ten-second limit given to the SensorCheckRunner built in onCreate.
     */
    private static final Duration timeout = Duration.ofSeconds(10L);
    public static final int DEFAULT_VALUE = 0;
    public CheckerProvider helper;
    public CheckController controller;
    private TextView primaryText;
    private TextView secondaryText;
    /**
     * Empty until onCreate fills it with the first hardware spec. It stays empty when there is no
     * spec, which sends onCheckFinished to its default code.
     */
    public Optional firstItem = Optional.empty();
    public SensorEventViewModel viewModel;
    /**
     * = helper, firstItem, controller and viewModel, under the names the delayed sensor check
     * step (ActionRunnable) reads them by; set in onCreate.
     */
    public CheckerProvider configHolder;
    public Optional sensorSpec = Optional.empty();
    public CheckController sensorMonitor;
    public SensorEventViewModel sensorState;
    @Override
    public final void setCountdownText(String text){
        secondaryText.setText(text);
    }

    @Override
    public final void setReadingText(String text){
        primaryText.setText(text);
    }

    @Override
    public final void onCheckFinished(){
        // TextUtils.equals treats one null as unequal, so a null result is not "fail" and goes on
        // to the normal result screen.
        if (TextUtils.equals(controller.getResult(), "fail")) {
            // The code comes from the first spec when that spec passes the predicate and maps to a
            // value. With no spec, or one the predicate rejects, "T060" is used.
            FingerprintChecker.showFailure(this, getCheckName(), ImmutableList.of((String) firstItem.filter(new CheckerPredicate(7)).map(new SpecMapper(0)).orElse("T060")), true);
        }
        else {
            onCountdownFinished();
        }
    }

    /**
     * Each call creates a new Handler on the main looper and runs the ActionRunnable step on the
     * UI thread after 100 ms.
     */
    @Override
    public final void postDelayedAction(){
        (new Handler(getMainLooper())).postDelayed(new ActionRunnable(this, 15), 100L);
    }

    @Override
    protected final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // Only the first spec is kept. An empty spec list leaves firstItem empty.
        firstItem = (getHardwareSpecs()).stream().findFirst();
        // This must run before the event observer below is created, because that observer is
        // handed this controller.
        controller = new SensorCheckRunner(this, new RepeatedValueChecker(), 0, timeout);
        // A helper that is already assigned is kept; only a null one is replaced.
        if (LightSensorCheckerActivity.this.helper == null)
            helper = new CheckerConfigHolder(this);
        setSubtitleText(0x7f1401a7);
        setHeaderText(0x7f1401a5);
        inflateContent(0x7f0d0039);
        updateProgressBar();
        primaryText = (TextView)findViewById(0x7f0a022e);
        secondaryText = (TextView)findViewById(0x7f0a00b0);
        findViewById(0x7f0a0260).setVisibility(View.GONE);

        // ViewModelProvider hands back the same SensorEventViewModel for this activity across
        // configuration changes.
        viewModel = (SensorEventViewModel)(new ViewModelProvider(this)).get(SensorEventViewModel.class);

        // The aliases are copied only after helper, firstItem, controller and viewModel are all
        // set, so each one holds its final value.
        configHolder = helper;
        sensorSpec = firstItem;
        sensorMonitor = controller;
        sensorState = viewModel;

        // The observer is bound to the lifecycle, so events reach the controller only while the
        // activity is at least started. The observer is dropped when the activity is destroyed.
        viewModel.events.observe(this, new CheckEventObserver(controller));

        logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/sensor/light/LightSensorCheckerActivity", "onCreate", 75, "LightSensorCheckerActivity.java").log("Information: %s Pass criteria: %s",
            getClass().getSimpleName(), getResources().getString(0x7f140290));
    }

    @Override
    protected final void onPause(){
        super.onPause();
        controller.pause();
    }

    @Override
    protected final void onResume(){
        super.onResume();
        controller.resume();
    }

    @Override
    protected final void handleCheckAction(){
        controller.complete();
    }

    @Override
    public final void onCountdownFinished(){
        TestRunResultBuilder builder = CheckResult.builder();
        builder.setResult(controller.getResult());
        builder.setDetails(controller.getDetails());
        builder.setFinishTime(Instant.now());
        builder.setHardwareSpecs(hardwareSpecs);
        // Elapsed time is the current time in epoch milliseconds minus startTimeMillis. For
        // example, 1000000 minus 996500 gives 3500, which timeFormat then renders.
        builder.setElapsedTime(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }
}
