/*
 * Runs the test-unit side of the backlight test: it walks the brightness levels 0, 79 and 158, one
 * per prepare-start-finish round, showing a white full screen and setting the backlight to the
 * current level. Each result carries the level as a decimal string, and prepare names
 * LightDetectionRunner, whose prepare parses that string, as the assistant. start holds each level
 * for LEVEL_HOLD before calling the activity's nextUnit. finish advances the index and keeps the
 * runner going until all three levels are done, then hides the view.
 * currentBrightnessLevelListIndex is the only state carried between rounds.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.LightDetectionRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import unnamed.BacklightController;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.chambertest.runner.ResultBuilder;
import unnamed.RunnerConfig;
import unnamed.TestActivity;

public final class BacklightRunner extends BaseInspectionRunner {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BacklightRunner");
    /**
     * The canonical name of the golden-unit runner paired with this one, sent in the prepare
     * result.
     */
    private static final String ASSISTANT_RUNNER = LightDetectionRunner.class.getCanonicalName();

    /**
     * Three levels make three rounds; the last value, 158, is the one LightDetectionRunner treats
     * as the end of the sequence.
     */
    private static final ImmutableList<Integer> BRIGHTNESS_LEVEL_LIST = ImmutableList.of(0, 79, 158);
    private final ImageView fullScreenImageView;
    /**
     * Index into BRIGHTNESS_LEVEL_LIST of the current round's level; it moves only in finish, so
     * prepare, start and finish within one round all read the same level.
     */
    int currentBrightnessLevelListIndex = 0;

    /** How long each level is shown before the test unit finishes it. */
    private static final Duration LEVEL_HOLD = Duration.ofSeconds(3);

    public BacklightRunner(TestActivity activity, RunnerConfig config) {
        super(activity, config);
        this.fullScreenImageView = activity.findViewById(R.id.display_full_screen_image_view);
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> specs) {}

    @Override
    public ExecutionResult prepare() {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BacklightRunner",
                        "prepare", 42, "BacklightRunner.java")
                .log("[DUT] Prepare to test brightness [%d]", BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex));

        activity.runOnUiThread(
                () -> {
                    fullScreenImageView.setVisibility(View.VISIBLE);
                    // The same white background is set every round; only the backlight level set
                    // in start differs between rounds.
                    fullScreenImageView.setBackgroundColor(Color.WHITE);
                });

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setAssistantRunner(ASSISTANT_RUNNER);
        builder.setStatus(ExecutionStatus.PREPARED);
        builder.setMessage(BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex).toString());
        return builder.build();
    }

    @Override
    public ExecutionResult start() {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BacklightRunner",
                        "start", 61, "BacklightRunner.java")
                .log("[DUT] Start to test brightness [%d]", BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex));

        activity.runOnUiThread(
                () -> {
                    // The index is read when the posted task runs on the UI thread, not when start
                    // is called.
                    BacklightController.setBrightness(
                            activity,
                            BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex));
                    // The level is held for LEVEL_HOLD, the golden unit's time to detect it; then
                    // the test-unit screen goes on to finish it.
                    fullScreenImageView.postDelayed(activity::nextUnit, LEVEL_HOLD.toMillis());
                });

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.STARTING);
        builder.setMessage(BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex).toString());
        return builder.build();
    }

    @Override
    public ExecutionResult finish() {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BacklightRunner",
                        "finish", 77, "BacklightRunner.java")
                .log(
                        "[DUT] Finish to test brightness [%d]",
                        BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex));

        // The result is built before the index advances, so its message is the level just
        // finished, e.g. "79" in the second round.
        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.FINISHED);
        builder.setCheckerName(getExecutionName());
        builder.setMessage(BRIGHTNESS_LEVEL_LIST.get(currentBrightnessLevelListIndex).toString());
        ExecutionResult executionResult = builder.build();

        // Trace: the index goes 0→1 and then 1→2, each time with setContinueRunning(true); after
        // the third round it reaches 3, equal to the list size, so the runner stops and the view
        // is hidden.
        currentBrightnessLevelListIndex += 1;

        if (currentBrightnessLevelListIndex >= BRIGHTNESS_LEVEL_LIST.size()) {
            setContinueRunning(false);
            activity.runOnUiThread(
                    () -> {
                        fullScreenImageView.setVisibility(View.INVISIBLE);
                    });
            logger.atInfo()
                    .withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BacklightRunner",
                            "finish", 92, "BacklightRunner.java")
                    .log("[DUT] Terminate backlight test.");
        } else {
            // Set explicitly on every non-final round rather than left at any earlier value.
            setContinueRunning(true);
        }

        return executionResult;
    }
}
