/*
 * Runs the Hall sensor check through a SensorChecker2 supplied in onCreate. Its text feeds both
 * the countdown view and the status line, its icon goes to the finished observer, and, when
 * foldable support is off or the factory-mode condition holds, its fold state goes to the magnet
 * position observer. The start button's click is handled by a ClickDispatcher, and the checker's
 * timer starts once all observers are in place. onCountdownFinished reports the checker's status
 * and builds the message from one or several per-device error messages. Stopping an unfinished
 * check releases the checker and closes the activity with RESULT_OK.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.hallsensor;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import java.util.function.Supplier;

import unnamed.BaseCheckerActivity;
import unnamed.CheckResultBuilder;
import unnamed.CheckerObserver;
import unnamed.CheckerResultUtils;
import unnamed.CheckerSupplier;
import unnamed.ClickDispatcher;
import unnamed.DiagnosticResult;
import unnamed.DisplayCutoutHelper;
import unnamed.FeatureFlags;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Joiner;
import com.google.common.flogger.GoogleLogger;
import unnamed.SensorChecker2;
import com.google.common.base.Strings;

public class HallSensorCheckerActivity extends BaseCheckerActivity {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/hallsensor/HallSensorCheckerActivity");
    /**
     * Called once in onCreate; the three alias fields all point to the checker it returns.
     */
    final Supplier<SensorChecker2> viewModelFactory = new CheckerSupplier(this, 3);
    public SensorChecker2 viewModel;
    public WindowManager windowManager;
    public ImageView statusIcon;
    public TextView statusText;
    public Button actionButton;
    /** = actionButton (the start button, as its click disables it). */
    public Button startButton;
    /** = viewModel (the sensor check the start button's click starts). */
    public SensorChecker2 sensorChecker;
    /** = statusText (the status line the click shows in place of the countdown). */
    public TextView messageView;
    /** = viewModel (the sensor check whose result the finished observer, CheckerResultConsumer 3, reads). */
    public SensorChecker2 hallViewModel;
    /**
     * = statusIcon: the marker the magnet position observer (CheckerResultConsumer 4) shows over the
     * screen where the magnet is to be held, and hides again.
     */
    public ImageView markerView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelFactory.get();
        sensorChecker = viewModel;
        hallViewModel = viewModel;
        if (FeatureFlags.isEnabled("support_tablet")) {
            // With the support_tablet flag, the orientation is fixed and ignores the physical
            // sensor while the check runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        setSubtitleText(R.string.check_hall_sensor);
        // The easy-trigger instruction is shown when factory mode is on without
        // support_factory_hidden_checker, or when support_foldable_device is off. For example, a
        // non-factory device with foldable support gets hall_sensor_checking. This condition must
        // stay the same as the one guarding the fold state observer below.
        setHeaderText(
                (FeatureFlags.isFactoryMode() && !FeatureFlags.isEnabled("support_factory_hidden_checker"))
                        || !FeatureFlags.isEnabled("support_foldable_device")
                        ? R.string.hall_sensor_ez_trigger_instruction
                        : R.string.hall_sensor_checking);
        inflateContent(R.layout.checker_activity_sensor_hall_sensor);
        updateProgressBar();

        // The marker is created in code with the application context and is not part of the
        // inflated layout.
        statusIcon = new ImageView(getApplicationContext());
        statusIcon.setImageResource(R.drawable.ic_error_black);
        markerView = statusIcon;
        statusText = findViewById(R.id.icon);
        messageView = statusText;
        // Both views observe the same text. The countdown starts visible and the status line
        // hidden, so whichever is visible shows the current text.
        countdownView.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
        viewModel.text.observe(this, countdownView::setText);
        viewModel.text.observe(this, statusText::setText);
        actionButton = findViewById(R.id.action_btn);
        startButton = actionButton;
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new ClickDispatcher(this, 8));
        viewModel.icon.observe(this, new CheckerObserver(this, 3));
        if ((FeatureFlags.isFactoryMode() && !FeatureFlags.isEnabled("support_factory_hidden_checker"))
                || !FeatureFlags.isEnabled("support_foldable_device")) {
            // Registered only under the same condition as the easy-trigger header, so the marker
            // appears only when that instruction is shown.
            viewModel.foldState.observe(this, new CheckerObserver(this, 4));
        }
        // Started after every observer is registered, so no early text, icon or fold state value
        // is emitted before a view is listening.
        viewModel.timer.start();
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/sensor/hallsensor/HallSensorCheckerActivity",
                        "onCreate", 75, "HallSensorCheckerActivity.java")
                .log("Information: %s Pass criteria: Detected the sensor", getClass().getSimpleName());
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive mode is reapplied on every regain of focus, for example after a dialog
            // closes, because losing focus can bring the system bars back.
            DisplayCutoutHelper.enableImmersiveMode(this);
        }
    }

    @Override
    protected final void onStopChecking() {
        SensorChecker2 viewModel = this.viewModel;
        // Only an unfinished check is released here, and the activity then ends with RESULT_OK; a
        // finished check is left untouched.
        if (!viewModel.finished) {
            viewModel.release();
            viewModel.finished = false;
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder =
                DiagnosticResult.builder().setStatus(viewModel.getStatus());
        SensorChecker2 viewModel = this.viewModel;
        String string;
        int checkCount = viewModel.checkCount;
        // With a single check, its error message is used as is, even if it is empty or null.
        if (checkCount == 1) {
            string = viewModel.results.get(0).errorMessage;
        } else {
            // Joins the non-empty messages, each prefixed with its device name.
            ImmutableList.Builder<String> itemListBuilder = new ImmutableList.Builder<>();

            // This assumes results and specs each hold at least checkCount entries. For example,
            // messages "x" and "" for devices A and B give "[A] x", while "x" and "y" give "[A] x,
            // [B] y".
            for (int index = 0; index < checkCount; index++) {
                String message = viewModel.results.get(index).errorMessage;
                if (!Strings.isNullOrEmpty(message)) {
                    itemListBuilder.add(
                            String.format(
                                    "[%s] %s",
                                    CheckerResultUtils.getDeviceName(viewModel.specs.get(index)), message));
                }
            }
            // If every message is empty, or checkCount is 0, the joined message is "". Null
            // entries never reach Joiner because the loop drops empty or null messages.
            string = Joiner.on(", ").join(itemListBuilder.build());
        }
        DiagnosticResult result =
                builder.setMessage(string)
                        .setHardwareSpecsList(hardwareSpecs)
                        .setTimestamp(Instant.now())
                        // Elapsed time since the check started.
                        .setDuration(
                                timeFormat
                                        .format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()))
                        .build();
        CheckerResultUtils.showDiagnosticResult(this, result);
    }

    /** The check did not fail (the finished observer, CheckerResultConsumer 3): its result is reported. */
    public final void onCheckPassed() {
        onCountdownFinished();
    }

    @Override
    public final boolean shouldConfirmSkip(boolean skipped) {
        // Returns false whatever the argument, so skipping this check is never confirmed.
        return false;
    }
}
