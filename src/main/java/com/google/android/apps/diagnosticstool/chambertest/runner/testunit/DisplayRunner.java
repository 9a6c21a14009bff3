/*
 * Steps the test unit's display through solid-colour patterns, one per prepare/start/finish cycle,
 * and reports each phase in an ExecutionResult named after the pattern at currentPatternIndex.
 * prepare and start hand their screen work to the UI thread through a UiAction, because Android
 * views may only be changed there. finish is the only place the index moves after construction.
 * After the last pattern it wraps the index to zero, clears continue-running and posts one more
 * UiAction. The public view methods act on the single ImageView looked up in the constructor.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import unnamed.DetectionParams;
import unnamed.DisplayPattern;
import unnamed.DisplayPatternEntry;
import unnamed.ExecutionResult;
import unnamed.ExecutionResultBuilder;
import unnamed.ExecutionState;
import unnamed.HostActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import unnamed.UiAction;

/**
 * Prepares, starts, shows display patterns and ends the display test on test unit.
 */

public final class DisplayRunner extends BaseInspectionRunner {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool" +
            "/chambertest/runner/testunit/DisplayRunner");

    /**
     * Canonical class name of the golden-unit runner paired with this test; only prepare puts it
     * into its result.
     */
    private static final String ASSISTANT_RUNNER =
            IdentifyDisplayDefectRunner.class.getCanonicalName();
    /**
     * Index into displayPatternDataList of the pattern in play. It starts at 0 by Java default and
     * is advanced only in finish, which wraps it back to 0 after the last entry.
     */
    private int currentPatternIndex;
    private final ImageView patternImageView;

    /**
     * Patterns in the order shown: red, green, blue. Each entry pairs a pattern, whose displayName
     * goes into logs and results, with the colour drawn for it. finish compares against size(), so
     * adding an entry lengthens the cycle without other changes.
     */
    private final ImmutableList<DisplayPatternEntry> displayPatternDataList =
            ImmutableList.of(
                    DisplayPatternEntry.of(DisplayPattern.RED_COLOR_PATTERN, Color.RED),
                    DisplayPatternEntry.of(DisplayPattern.GREEN_COLOR_PATTERN, Color.GREEN),
                    DisplayPatternEntry.of(DisplayPattern.BLUE_COLOR_PATTERN, Color.BLUE));

    public DisplayRunner(HostActivity activity, RunnerCallback runnerCallback) {
        super(activity, runnerCallback);
        // The cast assumes the layout's pattern_image_view is an ImageView. The lookup runs once
        // here, so that view must already be in the activity's layout when the runner is built.
        this.patternImageView = (ImageView) activity.findViewById(R.id.pattern_image_view);
    }

    private void drawColorPattern(int color) {
        patternImageView.setBackgroundColor(color);
    }

    @Override
    public ExecutionResult finish() {
        // Both the log and the result name the pattern just shown, because the index is only
        // advanced after the result is built.
        logger.atInfo().log("Finished showing [%s] pattern ", displayPatternDataList
                .get(currentPatternIndex).pattern.displayName);


        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setPatternName(displayPatternDataList
                .get(currentPatternIndex).pattern.displayName);
        executionResultBuilder.setState(ExecutionState.FINISHED);
        executionResultBuilder.setExecutionId(getExecutionName());

        ExecutionResult executionResult = executionResultBuilder.build();

        // Trace with three patterns: 0→1 and 1→2 keep the runner going. After blue, 2→3 reaches
        // size(), so the index resets to 0 for a later run and the test stops.
        ++currentPatternIndex;
        if (currentPatternIndex >= displayPatternDataList.size()) {
            currentPatternIndex = 0;
            // The index reset and continue flag are settled before the closing UiAction is posted.
            setContinueRunning(false);
            activity.runOnUiThread(new UiAction(this, 4));
            logger.atInfo().log("Finished display all patterns. Terminate display test.");

        } else {
            setContinueRunning(true);
        }

        return executionResult;
    }

    /**
     * Paints the view black before hiding it, so a later showPattern reveals black rather than the
     * previous colour until a pattern is drawn. It changes views, so it must run on the UI thread.
     */
    public void hideAndClearPattern() {
        drawColorPattern(Color.BLACK);
        patternImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Only changes visibility; the colour shown is whatever was last drawn.
     */
    public void showPattern() {
        patternImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the colour of the entry at currentPatternIndex. finish advances that index, so a call
     * made after finish draws the next pattern.
     */
    public void drawCurrentPattern() {
        drawColorPattern(displayPatternDataList.get(currentPatternIndex).color);
    }

    @Override
    public ExecutionResult prepare() {
        logger.atInfo().log("Prepare to show [%s] pattern ", displayPatternDataList
                .get(currentPatternIndex).pattern.displayName);
        // The view work is posted with runOnUiThread instead of being done here, since views may
        // only be touched on the UI thread.
        activity.runOnUiThread(new UiAction(this, 3));

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setPatternName(displayPatternDataList
                .get(currentPatternIndex).pattern.displayName);
        // The default detection settings go out twice: as DetectionParams' own value here, and as
        // separate string params below.
        executionResultBuilder.setDetectionParams(DetectionParams.DEFAULT.detectionParams);

        // Display Capture Params
        String expectedDisplaySize = Integer.toString(DetectionParams.DEFAULT.expectedDisplaySize);
        String cannyThreshold1 = Float.toString(DetectionParams.DEFAULT.cannyThreshold1);
        String cannyThreshold2 = Float.toString(DetectionParams.DEFAULT.cannyThreshold2);
        String edgeTolerance = Integer.toString(DetectionParams.DEFAULT.edgeTolerance);
        String cameraIso = Integer.toString(DetectionParams.DEFAULT.cameraIso);
        String cameraExposureTime = Long.toString(DetectionParams.DEFAULT.cameraExposureTime);
        // ImmutableMap.of keeps this insertion order and throws on a duplicate key. Values must be
        // strings, so each number is converted with toString first.
        executionResultBuilder.setParams(ImmutableMap.of(
                "expectedDisplaySize", expectedDisplaySize,
                "cannyThreshold1", cannyThreshold1,
                "cannyThreshold2", cannyThreshold2,
                "edgeTolerance", edgeTolerance,
                "cameraIso", cameraIso,
                "cameraExposureTime", cameraExposureTime));

        executionResultBuilder.setState(ExecutionState.PREPARED);

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult start() {
        logger.atInfo().log("Start to show [%s] pattern ", displayPatternDataList
                .get(currentPatternIndex).pattern.displayName);
        // Unlike prepare, start sends no assistant runner or params, only the name, pattern and
        // STARTING state.
        activity.runOnUiThread(new UiAction(this, 2));

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setPatternName(displayPatternDataList
                .get(currentPatternIndex).pattern.displayName);
        executionResultBuilder.setState(ExecutionState.STARTING);

        return executionResultBuilder.build();
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecList) {
        // display do not need hardware spec
    }
}
