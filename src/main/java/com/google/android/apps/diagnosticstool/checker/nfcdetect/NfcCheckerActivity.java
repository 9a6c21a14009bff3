/*
 * Waits for an NFC discovery intent and turns it into a pass result. onCreate sets the status to
 * not_ready and wires the start button and two timers. onResume and onPause start and cancel one
 * of those timers according to countdownMode. A discovery intent reaching onNewIntent marks the
 * check pass and finishes the detection timer. onCheckFinished then either shows the failure
 * dialog or reports status, detail, specs and elapsed time through onCountdownFinished.
 */
package com.google.android.apps.diagnosticstool.checker.nfcdetect;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;
import java.util.Objects;

import com.google.common.flogger.GoogleLogger;
import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResult;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.FingerprintChecker;
import com.google.common.collect.ImmutableList;
import unnamed.NfcCheckerTimer;
import unnamed.TestRunResultBuilder;

/**
 * Checker that waits for an NFC tag to be discovered.
 */
public final class NfcCheckerActivity extends BaseCheckerActivity {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/checker/nfcdetect/NfcCheckerActivity");

    public TextView statusText;
    private ImageView resultIcon;
    public CheckCountdownTimer timeoutTimer;
    /**
     * Chooses which timer the lifecycle callbacks drive and whether navigating up may report. It
     * starts false, and nothing in this class sets it, so until it is set the start countdown is
     * the timer paused and resumed.
     */
    public boolean countdownMode = false;
    public NfcCheckerTimer countdownTimer;
    public Button actionButton;

    /**
     * Result status reported by onCountdownFinished. It is not_ready from onCreate until a
     * discovery intent sets pass, and onCheckFinished treats only the exact value fail as failure.
     */
    public String status;

    public String detail;

    public NfcAdapter nfcAdapter;

    /** = actionButton (the start button, as its click disables it). */
    public Button startButton;

    /** = countdownTimer (the tag detection timer, as the start button's click starts it). */
    public NfcCheckerTimer detectionTimer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        status = "not_ready";
        detail = "";

        setSubtitleText(R.string.nfc_checker_subtitle);
        setHeaderText(R.string.nfc_checker_header);

        inflateContent(R.layout.nfc_checker);
        updateProgressBar();

        countdownView.setVisibility(View.VISIBLE);
        timeoutTimer = new CheckCountdownTimer(this);

        actionButton = findViewById(R.id.action_button);
        startButton = actionButton;
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new ClickDispatcher(this, 4));

        countdownTimer = new NfcCheckerTimer(this);
        detectionTimer = countdownTimer;

        resultIcon = findViewById(R.id.result);
        statusText = findViewById(R.id.status);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to this running activity arrive here, and parseIntent ignores any
        // action other than the three NFC discovery actions.
        parseIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the timer for the current mode is cancelled, the same one onResume starts, so after
        // a pause and resume that timer runs again.
        if (countdownMode) {
            countdownTimer.cancel();
        } else {
            timeoutTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (countdownMode) {
            countdownTimer.start();
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    protected void handleNavigateUp() {
        // While in countdown mode, navigating up does nothing. Otherwise the current status is
        // reported at once, so leaving before any tag gives a not_ready report.
        if (!countdownMode) {
            onCheckFinished();
        }
    }

    public void onCheckFinished() {
        // TextUtils.equals also accepts null. Any status other than fail, including not_ready,
        // goes straight to the report, and only fail opens the dialog with code T051.
        if (TextUtils.equals(status, "fail")) {
            FingerprintChecker.showFailureDialog(
                    this,
                    getResources().getString(R.string.nfc_check_failure_response),
                    ImmutableList.of("T051"),
                    true);
        } else {
            onCountdownFinished();
        }
    }

    /**
     * = onCheckFinished (the start button's click reports a device without NFC under this name).
     */
    public void reportResult() {
        onCheckFinished();
    }

    /**
     * Reports the check result.
     */
    @Override
    public void onCountdownFinished() {

        TestRunResultBuilder resultBuilder = CheckResult.builder();
        resultBuilder.setStatus(status);
        resultBuilder.setDetail(detail);
        resultBuilder.setHardwareSpecs(hardwareSpecs);
        resultBuilder.setTimestamp(Instant.now());
        // Elapsed milliseconds since startTimeMillis: a start of 10000 and a current time of 13500
        // give 3500, which timeFormat turns into the duration text.
        resultBuilder.setDuration(
                timeFormat.format(
                        Instant.now().toEpochMilli() - Instant.ofEpochMilli(startTimeMillis)
                                .toEpochMilli()));

        CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
    }

    private void parseIntent(Intent intent) {
        String action = intent.getAction();

        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/nfcdetect/NfcCheckerActivity",
                        "parseIntent", 206, "NfcCheckerActivity.java")
                .log("Information: receive the intent %s", action);
        // A null action fails all three Objects.equals checks, so such an intent returns here
        // without changing the result.
        if (!(Objects.equals(action, NfcAdapter.ACTION_TAG_DISCOVERED)
                || Objects.equals(action, NfcAdapter.ACTION_TECH_DISCOVERED)
                || Objects.equals(action, NfcAdapter.ACTION_NDEF_DISCOVERED))) {
            return;
        }
        resultIcon.setImageResource(R.drawable.ic_success);
        resultIcon.setColorFilter(getColor(R.color.green_300));
        // On a pass, detail is given the same value as status.
        status = "pass";
        detail = "pass";
        Toast.makeText(this, R.string.nfc_check_success_response, Toast.LENGTH_LONG).show();
        // onFinish is called directly, so the detection timer's finish handling runs as soon as
        // the tag is seen instead of when the timer runs out.
        countdownTimer.onFinish();
    }
}
