/*
 * Runs one camera-sensor check through a CameraSensorController. The controller is bound to the
 * preview view, mode 2, and an ActivityResultAdapter built with 1. onResume marks the screen
 * resumed and starts the controller, and onPause stops it. The sensor status and details the check
 * reads come from the inherited result. finishCheck shows a failure dialog with code "T108" when
 * the status is "fail". Any other status builds a DiagnosticResult with the status, details,
 * hardware specs, timestamp and elapsed time.
 */
package com.google.android.apps.diagnosticstool.checker.camerasensor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.camera.AutoFitTextureView;

import java.time.Instant;

import unnamed.ActivityResultAdapter;
import unnamed.BaseCheckerActivity;
import unnamed.CameraSensorController;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import com.google.common.collect.ImmutableList;

public final class LaserDetectionAutofocusCheckerActivity extends CameraSensorCheckerActivity {
    CameraSensorController detector;
    private AutoFitTextureView previewView;

    public final void finishCheck() {
        if (TextUtils.equals(this.result.sensorStatus, "fail")) {
            DialogUtils.showFailureDialog(this, getResources().getString(2132017570), ImmutableList.of("T108"), true);
        } else {
            onCountdownFinished();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017571);
        setHeaderText(2132017569);
        inflateContent(2131558456);
        // Only the live preview is shown; the preview button is removed from the layout.
        findViewById(R.id.preview_button).setVisibility(View.GONE);
        AutoFitTextureView autoFitTextureView = (AutoFitTextureView) findViewById(R.id.preview_view);
        this.previewView = autoFitTextureView;
        // The controller draws into the same view that previewView keeps.
        this.detector = new CameraSensorController(this, autoFitTextureView, 2, new ActivityResultAdapter(this, 1));
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        this.detector.stop();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // Setting resumed before start means Next is ignored from here on.
        this.resumed = true;
        this.detector.start();
    }

    @Override
    protected final void onNextClicked() {
        // Once the controller has been started, the check does not end from Next.
        if (this.resumed) {
            return;
        }
        finishCheck();
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setSensorStatus(this.result.sensorStatus);
        builder.setSensorHardwareSpecs(this.hardwareSpecs);
        builder.setSensorDetails(this.result.sensorDetails);
        builder.setTimestamp(Instant.now());
        // Duration is the milliseconds since startTimeMillis, formatted by timeFormat.
        builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }
}
