/*
 * Extends AudioChecker for the main speaker. initMediaPlayer picks one of three playback routes.
 * checkSpeakerHalSignalStatus runs a SpeakerHalSignalHelper and returns its result.
 * logSpeakerHalSignalStatus writes that helper's impedance and heartbeat readings, plus
 * speakerSignalStatus, to the log and to the inherited autoLogs and autoCheckValues lists. The log
 * reads the helper's fields, so it is meaningful only after a signal check has run.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import android.app.Activity;

import java.util.Optional;

import java.util.Locale;

import unnamed.AudioPlayer;
import unnamed.CallbackConsumer;
import unnamed.FeatureFlags;
import unnamed.SoundStatus;
import unnamed.SpeakerHalSignalHelper;
import unnamed.SpeakerPlayerCallback;
import com.google.common.flogger.GoogleLogger;

public class SpeakerChecker extends AudioChecker {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/SpeakerChecker");
    /**
     * Public and never assigned in this class, so it is logged as UNDETERMINED unless other code
     * sets it.
     */
    public SoundStatus speakerSignalStatus = SoundStatus.UNDETERMINED;
    SpeakerHalSignalHelper halSignalHelper;

    public SpeakerChecker(Activity activity, int speakerIndex) {
        super(activity, speakerIndex);
        halSignalHelper = new SpeakerHalSignalHelper(activity, "SpeakerChecker");
        setCheckerName("SpeakerChecker");
    }

    public final SoundStatus checkSpeakerHalSignalStatus() {
        if (isSupportMultipleSpeaker()) {
            // On multi-speaker devices the helper targets one speaker: the manual-check channel
            // index is shifted down by one, so index 1 selects speaker 0.
            halSignalHelper.setSpeakerHalSignal(getManualCheckAudioChannelIndex() - 1);
        } else {
            halSignalHelper.start();
        }
        return halSignalHelper.getResult();
    }

    public final void logSpeakerHalSignalStatus() {
        // Uses the same index-minus-one mapping as the check, so the log keys name the speaker
        // that was checked; single-speaker devices log as index 0, for example
        // speaker_impedance_0.
        int speakerIndex = isSupportMultipleSpeaker() ? getManualCheckAudioChannelIndex() - 1 : 0;
        GoogleLogger.Api logEntry = logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/SpeakerChecker",
                        "logSpeakerHalSignalStatus",
                        76,
                        "SpeakerChecker.java");

        Integer indexValue = speakerIndex;
        logEntry.log(
                "speaker_impedance_%d: %f, speaker_heartbeat_%d: %f",
                indexValue,
                halSignalHelper.impedance,
                indexValue,
                halSignalHelper.heartbeat);
        // Impedance gets four decimals and heartbeat two, formatted in the default locale, so the
        // decimal separator can be a comma.
        autoLogs.add(
                String.format(
                        Locale.getDefault(), "speaker_impedance_%d = %.4f", indexValue, halSignalHelper.impedance));
        autoLogs.add(
                String.format(Locale.getDefault(), "speaker_heartbeat_%d = %.2f", indexValue, halSignalHelper.heartbeat));
        autoCheckValues.add(
                String.format(Locale.getDefault(), "speaker_signal_status_%d = %s", indexValue, speakerSignalStatus));
    }

    @Override
    protected void initMediaPlayer() {
        // Multi-speaker devices use mode 3 with speakerphone off, devices with the
        // support_receiver feature use mode 0 with panning (0, 1), and all others use mode 1 with
        // speakerphone on.
        if (isSupportMultipleSpeaker()) {
            audioPlayer.setAudioMode(3);
            audioPlayer.setSpeakerphoneOn(false);
            audioPlayer.setupMediaPlayer(activity, 0);
        } else if (FeatureFlags.hasFeature("support_receiver")) {
            audioPlayer.setAudioMode(0);
            audioPlayer.setupMediaPlayer(activity, 3);
            final Optional speakerDeviceInfo = getSpeakerDeviceInfo();
            AudioPlayer audioPlayer = this.audioPlayer;
            // getClass() throws NullPointerException here if the player is null, before it is
            // captured by the consumer.
            audioPlayer.getClass();
            // When the Optional is empty, nothing is passed to the player.
            speakerDeviceInfo.ifPresent(new CallbackConsumer(audioPlayer, 14));
            audioPlayer.setPanning(0.0f, 1.0f);
        } else {
            audioPlayer.setAudioMode(1);
            audioPlayer.setSpeakerphoneOn(true);
            audioPlayer.setupMediaPlayer(activity, 2);
        }
        // Set after the route-specific setup, in every branch.
        audioPlayer.listener = new SpeakerPlayerCallback(this);
    }
}
