/*
 * Runs the golden-unit side of the backlight test: it blacks out its full-screen view while the
 * test unit steps its own brightness, and reports each brightness level back as finished. prepare
 * parses the message text as the level, so setMessageItems must first be given a decimal integer,
 * or Integer.parseInt throws NumberFormatException. start and finish both name the incoming
 * message's executionName as the checker. The level 158, the last entry in BacklightRunner's level
 * list, ends the sequence: finish then reports an empty result list and removes the view from
 * layout, while every other level leaves the view up.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;

import unnamed.BacklightAutoChecker;
import unnamed.DiagnosticResult;
import unnamed.ExecutionName;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.chambertest.runner.ResultBuilder;
import unnamed.RunnerConfig;
import unnamed.TestActivity;

public final class LightDetectionRunner extends BaseGoldenRunner {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/LightDetectionRunner");
    private static final ExecutionName EXECUTION_NAME = ExecutionName.DETECT_LIGHT_VARIATION;
    /**
     * Sent as the assistant runner in every finish result; BacklightRunner in turn names this
     * class's canonical name as its own assistant.
     */
    private static final String ASSISTANT_RUNNER = "ASSISTANT_RUNNER";
    private ExecutionResult messageItems;
    private final ImageView fullScreenImageView;
    BacklightAutoChecker backlightAutoChecker;
    /**
     * Set only in prepare; start and finish only log it and compare it, so if either runs before
     * prepare it sees the int default of 0.
     */
    int testUnitBrightnessLevel;

    public LightDetectionRunner(TestActivity activity, RunnerConfig config) {
        super(activity, config);
        this.fullScreenImageView = activity.findViewById(R.id.display_full_screen_image_view);
    }

    @Override
    public ExecutionName getExecutionName() {
        return EXECUTION_NAME;
    }

    public ExecutionResult getMessageItems() {
        return messageItems;
    }

    @Override
    public void setMessageItems(ExecutionResult messageItems) {
        this.messageItems = messageItems;
    }

    @Override
    public ExecutionResult prepare() {
        testUnitBrightnessLevel = Integer.parseInt(messageItems.message);
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/LightDetectionRunner",
                        "prepare", 45, "LightDetectionRunner.java")
                .log("[GUT] Prepare to detect brightness level - %s", testUnitBrightnessLevel);
        backlightAutoChecker = new BacklightAutoChecker();

        // The black background plus bringToFront lifts the view above its siblings, so nothing
        // else is drawn over the black screen.
        activity.runOnUiThread(
                () -> {
                    fullScreenImageView.setVisibility(View.VISIBLE);

                    fullScreenImageView.setBackgroundColor(Color.BLACK);

                    fullScreenImageView.bringToFront();
                });

        return ExecutionResult.newExecutionIgnoreMessage();
    }

    @Override
    public ExecutionResult start() {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/LightDetectionRunner",
                        "start", 61, "LightDetectionRunner.java")
                .log("[GUT] Start to detect brightness level - %s", testUnitBrightnessLevel);

        ResultBuilder resultBuilder = ExecutionResult.builder();
        resultBuilder.setExecutionName(getExecutionName());
        resultBuilder.setStatus(ExecutionStatus.STARTING);
        // The checker name is the executionName of the message passed to setMessageItems, not this
        // runner's own EXECUTION_NAME.
        resultBuilder.setCheckerName(getMessageItems().executionName);
        return resultBuilder.build();
    }

    @Override
    public ExecutionResult finish() {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/LightDetectionRunner",
                        "finish", 76, "LightDetectionRunner.java")
                .log("[GUT] Finish to detect brightness level - %s", testUnitBrightnessLevel);

        ResultBuilder resultBuilder = ExecutionResult.builder();
        resultBuilder.setExecutionName(getExecutionName());
        resultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        resultBuilder.setStatus(ExecutionStatus.FINISHED);
        resultBuilder.setCheckerName(getMessageItems().executionName);

        // An exact compare against the parsed level; the levels 0 and 79 from BacklightRunner's
        // list take the else branch.
        if (testUnitBrightnessLevel == 158) {
            logger.atInfo()
                    .withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/LightDetectionRunner",
                            "finish", 85, "LightDetectionRunner.java")
                    .log("[GUT] Terminate backlight detect.");

            // The final level is reported as an empty list. Other levels get one
            // empty DiagnosticResult, so the two cases can be told apart.
            resultBuilder.setDiagnosticResults(ImmutableList.of());

            activity.runOnUiThread(
                    () -> {
                        // GONE, unlike INVISIBLE, removes the view from layout as well as hiding
                        // it.
                        fullScreenImageView.setVisibility(View.GONE);
                    });
        } else {
            resultBuilder.setDiagnosticResults(ImmutableList.of(DiagnosticResult.builder().build()));
        }

        return resultBuilder.build();
    }

}
