/*
 * Runs the reverse charging check, whose state lives in a ChargeChecker holding a result, a
 * manually confirmed result and a checking flag. A start countdown runs while the check is not
 * running. The start button's handler and an activity-result launcher for another screen drive the
 * check itself. onCheckFinished lets a confirmed answer replace the stored result, then shows the
 * failure dialog on fail or reports the result through onCountdownFinished.
 */
package com.google.android.apps.diagnosticstool.checker.reversecharging;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseCheckerActivity;
import unnamed.ChargeChecker;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResult;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.FingerprintChecker;
import com.google.common.collect.ImmutableList;
import unnamed.ResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultCallback;
import unnamed.TestRunResultBuilder;

/**
 * Checker for reverse charging.
 */
public final class ReverseChargingCheckerActivity extends BaseCheckerActivity {

    /**
     * Shared state of the check: this class reads its result, manualResult and checking fields,
     * and casts its activity field back to this class.
     */
    public ChargeChecker chargeChecker;
    /** = chargeChecker: the record the confirm dialog's answer goes to (its manualResult). */
    public ChargeChecker checkRecord;

    public CheckCountdownTimer timeoutTimer;
    public boolean running;
    public Button actionButton;

    /**
     * Registered in field initializers so the launcher exists before the activity starts, as the
     * Activity Result API requires. Results from the launched screen go to ResultCallback 10.
     */
    final ActivityResultCallback resultCallback = new ResultCallback(this, 10);
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
    /** = resultLauncher (the start button's click opens the power usage screen through it). */
    public final ActivityResultLauncher settingsLauncher = resultLauncher;
    /** = timeoutTimer (the start countdown, as the start button's click cancels it). */
    public CheckCountdownTimer countdownTimer;
    /** = actionButton (the start button, as its click disables it). */
    public Button startButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setSubtitleText(R.string.reverse_charge_checker_subtitle);
        setHeaderText(R.string.reverse_charge_checker_header);

        inflateContent(R.layout.reverse_charge_checker);
        countdownView.setVisibility(View.VISIBLE);

        timeoutTimer = new CheckCountdownTimer(this);
        countdownTimer = timeoutTimer;

        actionButton = findViewById(R.id.action_button);
        startButton = actionButton;
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new ClickDispatcher(this, 6));

        chargeChecker = new ChargeChecker(this);
        checkRecord = chargeChecker;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // While the check runs no timer is touched here; only the start countdown is paused and
        // resumed.
        if (!running) {
            timeoutTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!running) {
            timeoutTimer.start();
        }
    }

    @Override
    protected void handleNavigateUp() {
        ChargeChecker checker = chargeChecker;
        // Navigating up reports only while no check is in progress, and the call goes through the
        // checker's activity, which must be an instance of this class for the cast.
        if (!checker.checking) {
            ((ReverseChargingCheckerActivity) checker.activity).onCheckFinished();
        }
    }

    @Override
    public void onCountdownFinished() {
        TestRunResultBuilder resultBuilder = CheckResult.builder();
        // The result is stored untyped and cast to String, and this report carries no detail.
        resultBuilder.setStatus((String) chargeChecker.result);
        resultBuilder.setTimestamp(Instant.now());
        resultBuilder.setHardwareSpecs(hardwareSpecs);
        resultBuilder.setDuration(
                timeFormat.format(
                        Instant.now().toEpochMilli() - Instant.ofEpochMilli(startTimeMillis)
                                .toEpochMilli()));

        CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
    }

    public void onCheckFinished() {
        // The confirm dialog's answer, when there is one, is the check's result.
        if (chargeChecker.manualResult != null) {
            chargeChecker.result = chargeChecker.manualResult;
        }
        // Only exactly fail opens the dialog with code T107. A null result does not match and is
        // reported as it is.
        if (TextUtils.equals((CharSequence) chargeChecker.result, "fail")) {
            FingerprintChecker.showFailureDialog(
                    this,
                    getResources()
                               .getString(R.string.reverse_charge_check_failure_response),
                    ImmutableList.of("T107"),
                    true);
        } else {
            onCountdownFinished();
        }
    }
}
