/*
 * Runs the test-unit side of the camera flash check: prepare blacks out the full-screen view and
 * creates the flash checker once, and start runs the check. finish restores a white, hidden view
 * and reports the results the checker last delivered through onCheckerReport. The checker and its
 * camera id carry over between rounds, so later rounds rerun the check on the same camera. prepare
 * must run before the first start, because start dereferences the checker that prepare creates.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import unnamed.CameraFlashAutoChecker;
import unnamed.DiagnosticResult;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;
import unnamed.FlashCheckCallback;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.chambertest.runner.ResultBuilder;
import unnamed.RunnerConfig;
import unnamed.TestActivity;

public final class CameraFlashRunner extends BaseInspectionRunner {

    private static final boolean DATA_COLLECTION_MODE = false;
    private final ImageView displayFullScreenImageView;
    /**
     * Written only by onCheckerReport, and finish reports it as is, so it holds the latest
     * report's list, or null before any report.
     */
    public ImmutableList<DiagnosticResult> diagnosticResultList;
    CameraFlashAutoChecker cameraFlashAutoChecker;

    public CameraFlashRunner(TestActivity activity, RunnerConfig config) {
        super(activity, config);
        this.displayFullScreenImageView =
                activity.findViewById(R.id.display_full_screen_image_view);
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> specs) {}

    @Override
    public ExecutionResult prepare() {
        activity.runOnUiThread(
                () -> {
                    displayFullScreenImageView.setVisibility(View.VISIBLE);
                    displayFullScreenImageView.setBackgroundColor(Color.BLACK);
                });

        if (cameraFlashAutoChecker == null) {
            // Created once and kept for later rounds; the callback is handed this runner.
            cameraFlashAutoChecker = new CameraFlashAutoChecker(activity, new FlashCheckCallback(this, 3));
        }

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.PREPARED);
        return builder.build();
    }

    @Override
    public ExecutionResult start() {
        // Initialize the checker on first use, otherwise run the check again on the known camera.
        if (cameraFlashAutoChecker.cameraId.isEmpty()) {
            cameraFlashAutoChecker.initialize();
        } else {
            cameraFlashAutoChecker.flashController.runCheck(
                    cameraFlashAutoChecker.checkCallback, cameraFlashAutoChecker.cameraId);
        }

        // The view is brought to the front after the check is launched, so the black view covers
        // the other views.
        activity.runOnUiThread(displayFullScreenImageView::bringToFront);

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.STARTING);
        return builder.build();
    }

    @Override
    public ExecutionResult finish() {
        activity.runOnUiThread(
                () -> {
                    displayFullScreenImageView.setBackgroundColor(Color.WHITE);
                    displayFullScreenImageView.setVisibility(View.INVISIBLE);
                });

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.FINISHED);
        builder.setCheckerName(getExecutionName());
        builder.setDiagnosticResults(diagnosticResultList);
        return builder.build();
    }

    /** The checker's results are what finish reports. */
    @Override
    public void onCheckerReport(ImmutableList<DiagnosticResult> results, boolean failed) {
        // Stored before the super call moves the test-unit screen on, so that finish, which
        // reports this field, sees the new results.
        this.diagnosticResultList = results;
        super.onCheckerReport(results, failed);
    }
}
