/*
 * Runs the interactive microphone check screen. onCreate inflates the layout, starts a
 * CheckCountdownTimer, shows the start button, and builds a MicCheckController around this
 * activity. As each channel's recording ends, onPlaybackFinished asks the user through a
 * non-cancelable dialog whether it was heard. onCountdownFinished serves two paths: with the
 * closing flag set it adds the hardware specs and advances the controller, otherwise it builds a
 * TestRunResult from the controller's tracker and shows it.
 */
package com.google.android.apps.diagnosticstool.checker.mic;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Instant;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.CheckerResultUtils;
import unnamed.CheckCountdownTimer;
import unnamed.BaseCheckerActivity;
import unnamed.ClickDispatcher;
import unnamed.MicCheckController;
import unnamed.MicResultListener;
import unnamed.AudioConfig;
import unnamed.AudioDeviceInfo2;
import unnamed.TestRunResultBuilder;
import unnamed.TestRunResult;
import unnamed.DialogUtils;

public class MicrophoneCheckerActivity extends BaseCheckerActivity {
    private static final GoogleLogger logger;
    private final ImmutableList.Builder resultList;
    public CheckCountdownTimer micRunner;
    public TextView resultText;
    public ProgressBar progressBar;
    public MicCheckController micController;
    public Button actionButton;
    private DialogFragment confirmDialog;
    private final FragmentManager fragmentManager;
    /** = micRunner (the start button's click cancels the start countdown under this name). */
    public CheckCountdownTimer countdownTimer;
    /** = actionButton (the start button, as the click disables it). */
    public Button startButton;
    /** = resultText (the status line the click writes the recording prompt to). */
    public TextView statusView;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/MicrophoneCheckerActivity");
    }

    public MicrophoneCheckerActivity() {
        // Taken in the constructor and kept; showConfirmDialog checks it with isDestroyed before
        // each dialog is shown.
        this.fragmentManager = this.getSupportFragmentManager();
        int count = 4;
        this.resultList = new ImmutableList.Builder();
    }

    public final void showConfirmDialog(String pertinentDetails) {
        // Only one confirm dialog exists at a time: a previous one is dismissed before the new one
        // is made.
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
        // The string resource is a format template, and pertinentDetails fills its placeholder.
        String format = String.format(this.getString(2132017641), pertinentDetails);
        this.confirmDialog = DialogUtils.newInstance(format, this.getString(2132017638), new MicResultListener(this));
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog.
        this.confirmDialog.setCancelable(false);
        FragmentManager fm = this.fragmentManager;
        // With the fragment manager destroyed the dialog cannot be shown, so the check moves on as
        // if the countdown had finished instead of waiting for an answer.
        if (fm.isDestroyed()) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/MicrophoneCheckerActivity", "showConfirmDialog", 128, "MicrophoneCheckerActivity.java").log("showConfirmDialog failed : FragmentManager has been destroyed");
            this.onCountdownFinished();
            return;
        }
        this.confirmDialog.show(fm, DialogUtils.EMPTY);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitleText(2132017640);
        setHeaderText(2132017639);
        inflateContent(2131558463);
        countdownView.setVisibility(View.VISIBLE);
        // Start CountdownTimer
        micRunner = new CheckCountdownTimer(this);
        countdownTimer = micRunner;
        micRunner.start();
        // Progress Bar
        progressBar = ((ProgressBar) findViewById(2131362190));
        progressBar.setVisibility(View.INVISIBLE);
        // Show action Button
        actionButton = ((Button) findViewById(2131362400));
        startButton = actionButton;
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new ClickDispatcher(this, 3));
        resultText = ((TextView) findViewById(2131362189));
        statusView = resultText;
        // Configure mic
        AudioConfig.configure(9, AudioDeviceInfo2.supportsThreeMicrophones(this));
        micController = new MicCheckController(this, this, this);
    }

    @Override
    protected final void handleNavigateUp() {
        MicCheckController controller = this.micController;
        // Up navigation ends the check at once only while playback is not enabled; during playback
        // it is ignored.
        if (!controller.playbackEnabled) {
            controller.activity.onCountdownFinished();
        }
    }

    @Override
    public final void onCountdownFinished() {
        // closing works as a one-shot flag: it is cleared here, so the next call goes to the
        // result path unless it is set again.
        if (this.closing) {
            this.closing = false;
            // Each pass through this branch appends hardwareSpecs again before advancing the
            // controller.
            this.resultList.addAll(this.hardwareSpecs);
            this.micController.advance();
            return;
        }
        TestRunResultBuilder builder = TestRunResult.builder();
        builder.setSummary(this.micController.resultTracker.getResultSummary(1));
        builder.setOverallResult(this.micController.resultTracker.getOverallResult(2));
        builder.setResultSummary(this.micController.resultTracker.getResultSummary(2));
        builder.setResults(this.resultList.build());
        builder.setTimestamp(Instant.now());
        builder.setFormattedTime(
                dateTimeFormatter.format(
                        Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }

    /** Playback of one channel's recording ended: asks the user whether it was heard. */
    public final void onPlaybackFinished(String microphoneId) {
        showConfirmDialog(microphoneId);
    }

    /** The controller has gone through every channel, or gave up after a failure. */
    public final void onCheckFinished() {
        // Takes the same path as the countdown ending: it advances again if closing is set,
        // otherwise it shows the results.
        onCountdownFinished();
    }
}
