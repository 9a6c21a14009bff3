/*
 * Runs the barometer check. A BarometerController built in onCreate reads from a SensorSource,
 * pauses and resumes with the activity, and is stopped when checking stops. The SensorView
 * callbacks fill in the status and pressure text, decide the verdict in onTestComplete and post a
 * delayed step in scheduleFinish. The view model's status is observed through a StatusObserver
 * that wraps the controller. The alias fields give the delayed ActionRunnable the helper,
 * controller and view model. A "fail" status shows an error dialog; any other status is reported
 * with the controller's value and its config value.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.barometer;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import unnamed.ActionRunnable;
import unnamed.BarometerController;
import unnamed.BarometerViewModel;
import unnamed.BaseCheckerActivity;
import unnamed.CheckerConfigHolder;
import unnamed.CheckerProvider;
import unnamed.CheckerResultUtils;
import unnamed.DiagnosticResult;
import unnamed.DialogUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.SensorController;
import unnamed.SensorSource;
import unnamed.SensorView;
import unnamed.StatusObserver;
import androidx.lifecycle.ViewModelProvider;

public final class BarometerSensorCheckerActivity extends BaseCheckerActivity implements SensorView {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/barometer/BarometerSensorCheckerActivity");
    public BarometerViewModel viewModel;
    private TextView pressureText;
    private TextView statusText;
    public CheckerProvider sensorHelper;
    public SensorController sensorController;
    /**
     * = sensorHelper, sensorController and viewModel, under the names the delayed sensor check
     * step (ActionRunnable) reads them by; set in onCreate.
     */
    public CheckerProvider configHolder;
    public SensorController sensorMonitor;
    public BarometerViewModel sensorState;

    @Override
    public final void setStatusText(String value) {
        statusText.setText(value);
    }

    @Override
    public final void setPressureText(String value) {
        // The caller's string is inserted as the format argument of R.string.barometer_value, not
        // shown as is.
        pressureText.setText(getString(R.string.barometer_value, value));
    }

    @Override
    public final void onTestComplete() {
        // A null status does not equal "fail" under TextUtils.equals, so it goes to the normal
        // report path. Only "fail" shows the dialog with code T066.
        if (TextUtils.equals(sensorController.getStatus(), "fail")) {
            DialogUtils.showErrorDialog(
                    this,
                    getResources().getString(R.string.turn_barometer_fail_msg),
                    ImmutableList.of("T066"),
                    true);
        } else {
            onCountdownFinished();
        }
    }

    @Override
    public final void scheduleFinish() {
        // The Handler is bound to the main looper, so the runnable runs on the UI thread about 100
        // ms after this call. Each call posts one more runnable.
        new Handler(getMainLooper()).postDelayed(new ActionRunnable(this, 12), 100);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sensorController = new BarometerController(this, new SensorSource(), 1, BarometerController.DEFAULT_CONFIG);
        // A helper that is already assigned is kept; a CheckerConfigHolder is created only when
        // the field is still null.
        if (sensorHelper == null) {
            sensorHelper = new CheckerConfigHolder(this);
        }
        setSubtitleText(R.string.check_barometer);
        setHeaderText(R.string.barometer_checking);
        inflateContent(R.layout.checker_activity_sensor_barometer);
        updateProgressBar();

        pressureText = findViewById(R.id.pressure);
        statusText = findViewById(R.id.icon);
        findViewById(R.id.action_btn).setVisibility(View.GONE);
        // ViewModelProvider hands back the same BarometerViewModel across configuration changes,
        // while the controller is rebuilt on every onCreate.
        viewModel = new ViewModelProvider(this).get(BarometerViewModel.class);

        // The aliases are assigned only after the controller and view model exist, so none of them
        // is null when the delayed step reads them.
        configHolder = sensorHelper;
        sensorMonitor = sensorController;
        sensorState = viewModel;
        viewModel.status.observe(this, new StatusObserver(sensorController));
        // The bounds 700.0 and 1084.8 appear here only in the log message; this class makes no
        // comparison against them.
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/sensor/barometer/BarometerSensorCheckerActivity",
                        "onCreate", 68, "BarometerSensorCheckerActivity.java")
                .log("Information: %s Pass criteria: Pressure values between %s and %s",
                        getClass().getSimpleName(), 700.0F, 1084.8F);
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Paired with resume in onResume, so the controller is paused whenever the activity is not
        // in the foreground.
        sensorController.pause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        sensorController.resume();
    }

    @Override
    protected final void onStopChecking() {
        sensorController.stop();
    }

    @Override
    public final void onCountdownFinished() {
        // The cast to BarometerController holds because onCreate always assigns one to
        // sensorController; any other controller type would throw ClassCastException here.
        DiagnosticResult checkResult =
                DiagnosticResult.builder().setStatus(sensorController.getStatus())
                        .setMessage(sensorController.getValue())
                        .setMeasuredValue(((BarometerController) sensorController).config.value)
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
