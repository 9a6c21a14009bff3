/*
 * Extends AudioChecker for the top speaker. initMediaPlayer picks a playback route and installs a
 * TopSpeakerPlayerCallback as the player listener. checkTopSpeakerHalSignalStatus starts a
 * SpeakerHalSignalHelper and returns its result. logTopSpeakerHalSignalStatus writes the same
 * helper's impedance and heartbeat, plus topSpeakerSignalStatus, to the log and to the inherited
 * autoLogs and autoCheckValues lists. The helper always runs without a speaker index, and the log
 * keys carry no index.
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
import unnamed.TopSpeakerPlayerCallback;
import com.google.common.flogger.GoogleLogger;

public class TopSpeakerChecker extends AudioChecker {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/TopSpeakerChecker");
    /**
     * Public and never assigned in this class, so it is logged as UNDETERMINED unless other code
     * sets it.
     */
    public SoundStatus topSpeakerSignalStatus = SoundStatus.UNDETERMINED;
    SpeakerHalSignalHelper halSignalHelper;

    public TopSpeakerChecker(Activity activity, int audioChannelIndex) {
        super(activity, audioChannelIndex);
        // The HAL signal helper is created under the speaker checker's name.
        halSignalHelper = new SpeakerHalSignalHelper(activity, "SpeakerChecker");
        setCheckerName("TopSpeakerChecker");
    }

    public final SoundStatus checkTopSpeakerHalSignalStatus() {
        // The result is read right after start; the impedance and heartbeat that the logger reads
        // come from this same helper instance.
        halSignalHelper.start();
        return halSignalHelper.getResult();
    }

    public final void logTopSpeakerHalSignalStatus() {
        GoogleLogger.Api logEntry = logger.atInfo()
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/checker/audio/TopSpeakerChecker",
                                "logTopSpeakerHalSignalStatus",
                                69,
                                "TopSpeakerChecker.java");
        SpeakerHalSignalHelper halSignalHelper = this.halSignalHelper;
        logEntry.log(
                "top_speaker_impedance: %f, top_speaker_heartbeat: %f",
                halSignalHelper.impedance, halSignalHelper.heartbeat);
        // Impedance gets four decimals and heartbeat two, formatted in the default locale, so the
        // decimal separator can be a comma.
        String impedanceLog =
                String.format(
                        Locale.getDefault(), "top_speaker_impedance = %.4f", halSignalHelper.impedance);
        autoLogs.add(impedanceLog);
        String heartbeatLog =
                String.format(
                        Locale.getDefault(), "top_speaker_heartbeat = %.2f", this.halSignalHelper.heartbeat);
        autoLogs.add(heartbeatLog);
        String statusLog =
                String.format(
                        Locale.getDefault(), "top_speaker_signal_status = %s", topSpeakerSignalStatus);
        autoCheckValues.add(statusLog);
    }

    @Override
    protected void initMediaPlayer() {
        // With support_receiver the player uses mode 0 and panning (1, 0), the reverse of
        // SpeakerChecker's (0, 1); otherwise it uses mode 3 with speakerphone off, the route
        // SpeakerChecker uses on multi-speaker devices.
        if (FeatureFlags.hasFeature("support_receiver")) {
            audioPlayer.setAudioMode(0);
            audioPlayer.setupMediaPlayer(activity, 3);
            final Optional speakerDeviceInfo = getSpeakerDeviceInfo();
            AudioPlayer audioPlayer = this.audioPlayer;
            // getClass() throws NullPointerException here if the player is null, before it is
            // captured by the consumer.
            audioPlayer.getClass();
            speakerDeviceInfo.ifPresent(new CallbackConsumer(audioPlayer, 15));
            audioPlayer.setPanning(1.0f, 0.0f);
        } else {
            audioPlayer.setAudioMode(3);
            audioPlayer.setSpeakerphoneOn(false);
            audioPlayer.setupMediaPlayer(activity, 0);
        }
        // Set after either route's setup.
        audioPlayer.listener = new TopSpeakerPlayerCallback(this);
    }
}
