/*
 * Screen for the headset check. It starts a countdown, observes plug and audio status from a
 * HeadsetViewModel, and sets up playback on one of two channels depending on the status it gets.
 * Events reach startPlayback and reportResult through the observers and listeners created in
 * onCreate. The final DiagnosticResult carries whatever resultState holds when the countdown
 * finishes or the check is ended.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Instant;

import java.util.concurrent.TimeUnit;

import unnamed.AudioPlayer;
import unnamed.BaseCheckerActivity;
import unnamed.ButtonClickListener;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.DiagnosticResult;
import unnamed.DialogUtils;
import unnamed.FeatureFlags;
import unnamed.HeadsetEventHandler;
import unnamed.HeadsetPlayerListener;
import unnamed.HeadsetPlugReceiver;
import unnamed.HeadsetViewModel;
import com.google.common.collect.ImmutableList;
import unnamed.SensorLifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

public final class HeadsetCheckerActivity extends BaseCheckerActivity {

    private final HeadsetPlayerListener playerListener = new HeadsetPlayerListener(this);

    public boolean finishRequested;

    public CheckCountdownTimer timer;

    public boolean playOnStart;

    public Button actionButton;

    public TextView statusText;

    public HeadsetViewModel viewModel;

    private HeadsetPlugReceiver viewModelObserver;

    public AudioPlayer audioPlayer;

    /**
     * Reported as is, so an unchanged "not_ready" is what gets sent if no answer was given.
     */
    public String resultState = "not_ready";

    /**
     * Set by startPlayback. onExitRequested reports on exit only while it is still false.
     */
    public boolean hasPlayed = false;

    public String deviceIdentity = "";

    /**
     * A "fail" answer first shows a result dialog built from a string resource and a single name.
     * Any other state goes straight to onCountdownFinished.
     */
    public final void reportResult() {
        if (TextUtils.equals(this.resultState, "fail")) {
            Resources res = this.getResources();
            String fullBody = res.getString(2132017480);
            ImmutableList<String> names = ImmutableList.of("T022");
            DialogUtils.showResultDialog(this,
                    fullBody,
                    names,
                    true);
        } else {
            this.onCountdownFinished();
        }
    }

    /**
     * Status 1 sets up channel 1 and plays at once only when playOnStart is set. Any other status
     * sets up channel 2 and leaves playback to the lifecycle registration. In both cases audio
     * uses communication mode with the speakerphone off.
     */
    public final void startPlayback(int status) {
        this.audioPlayer.setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
        this.audioPlayer.setSpeakerphoneOn(false);
        if (status == 1) {
            this.audioPlayer.setupMediaPlayerFromChannel(
                    this.getApplicationContext(),
                    1,
                    false);
            if (this.playOnStart) {
                this.audioPlayer.playAudio();
            }
        } else {
            this.audioPlayer.setupMediaPlayerFromChannel(
                    this.getApplicationContext(),
                    2,
                    true);
            AudioPlayer player = this.audioPlayer;
            player.registerLifecycle(this);
        }
        // The action button stays disabled once playback has been set up.
        this.actionButton.setEnabled(false);
        this.hasPlayed = true;
    }

    public final void setButtonsVisibility(int newVisibility) {
        this.actionButton.setVisibility(newVisibility);
        this.statusText.setVisibility(newVisibility);
        // 4 is View.INVISIBLE. Hiding the status text also clears its composing text.
        if (newVisibility == 4) {
            this.statusText.clearComposingText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSubtitleText(2132017482);
        this.setHeaderText(2132017476);
        this.inflateContent(2131558454);
        this.updateProgressBar();
        this.countdownView.setVisibility(View.VISIBLE);
        // The countdown starts as soon as the screen is built.
        this.timer = new CheckCountdownTimer(this);
        this.timer.start();
        this.statusText =
                (TextView)this.findViewById(2131361968);
        this.actionButton =
                (Button)this.findViewById(2131362400);
        this.actionButton.setVisibility(View.INVISIBLE);
        ButtonClickListener clickListener = new ButtonClickListener(this, 6);
        this.actionButton
                .setOnClickListener(clickListener);
        this.viewModel =
                (HeadsetViewModel)new ViewModelProvider(this)
                        .get(HeadsetViewModel.class);
        // Observers for plug status and audio status.
        this.viewModel.pluggedStatus.observe(this, new HeadsetEventHandler(this, 0));
        this.viewModel.audioStatus.observe(this, new HeadsetEventHandler(this, 2));
        this.viewModelObserver = new
                HeadsetPlugReceiver(this.viewModel);
        Context applicationContext = this.getApplicationContext();
        new SensorLifecycleObserver(
                applicationContext,
                this,
                this.viewModelObserver,
                1);
        this.audioPlayer = new AudioPlayer(this,
                1);
        // Player events go to the activity-scoped listener.
        this.audioPlayer.listener = this.playerListener;

        // Foldable devices play for 10 seconds (10000 ms), others for 5 seconds (5000 ms).
        if (FeatureFlags.isFoldableDevice()) {
            this.audioPlayer.setPlayTimeInMillis(TimeUnit.SECONDS.toMillis(10L));
        } else {
            this.audioPlayer.setPlayTimeInMillis(TimeUnit.SECONDS.toMillis(5L));
        }
    }

    @Override
    protected void onExitRequested() {
        // Once playback has happened, exit does not report here.
        if (!this.hasPlayed) {
            this.reportResult();
        }
    }

    @Override
    public void onCountdownFinished() {
        CheckResultBuilder resultBuilder = DiagnosticResult.builder();
        resultBuilder.setResultState(this.resultState);
        resultBuilder.setDeviceIdentity(this.deviceIdentity);
        resultBuilder.setHardwareSpecs(this.hardwareSpecs);
        resultBuilder.setTimestamp(Instant.now());
        // Elapsed time since startTimeMillis in milliseconds. For example, 4200 ms, as formatted
        // by timeFormat.
        resultBuilder.setDuration(
                this.timeFormat
                        .format(Long.valueOf(Instant.now()
                                .minusMillis(this.startTimeMillis)
                                .toEpochMilli())));
        CheckerResultUtils.
            showDiagnosticResult(this, resultBuilder.build());
    }

    /**
     * Ends the check with the stored answer (the name the dialog callbacks and the player listener
     * call): as reportResult, a "fail" shows the result dialog first.
     */
    public final void getEventBus() {
        reportResult();
    }
}
