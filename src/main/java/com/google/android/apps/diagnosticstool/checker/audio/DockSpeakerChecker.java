/*
 * An AudioChecker variant that plays through a dock output. If no dock is attached when the manual
 * check starts, it registers a DockDeviceCallback and waits instead of playing. Otherwise it marks
 * itself running and runs the base check. initMediaPlayer uses normal mode and the music stream,
 * and passes any dock device found to the player. cleanUp removes the device callback.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.Optional;

import com.google.common.flogger.GoogleLogger;
import unnamed.AudioPlayer;
import unnamed.AudioPlayerCallback;
import unnamed.CallbackConsumer;
import unnamed.DockDeviceCallback;
import unnamed.SimpleAudioCallback;

public class DockSpeakerChecker extends AudioChecker {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/DockSpeakerChecker");
    public final AudioManager audioManager;
    DockDeviceCallback dockSpeakerDeviceCallback;
    /**
     * True from a started manual check until the next manual result is set.
     */
    private boolean running = false;

    public DockSpeakerChecker(Activity activity, int audioStreamType, SimpleAudioCallback onChanged) {
        super(activity, audioStreamType);
        this.dockSpeakerDeviceCallback = new DockDeviceCallback(this);
        this.setCheckerName("DockSpeakerChecker");
        this.audioManager = activity.getSystemService(AudioManager.class);
        // A null callback leaves the inherited empty Optional in place.
        if (onChanged != null) {
            this.setCallback(onChanged);
        }
    }

    private Optional<AudioDeviceInfo> getDockSpeakerDeviceInfo() {
        AudioDeviceInfo[] devicesArray =
                this.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        // The first output device of dock type, if any.
        return Arrays.stream(devicesArray)
                .filter(d -> d.getType() == AudioDeviceInfo.TYPE_DOCK)
                .findFirst();
    }

    /** The device filter of getDockSpeakerDeviceInfo, as a shared predicate calls it: a dock output. */
    public static boolean _lambda$getDockSpeakerDeviceInfo$0(AudioDeviceInfo d) {
        return d.getType() == AudioDeviceInfo.TYPE_DOCK;
    }

    public void cleanUp() {
        this.audioManager.unregisterAudioDeviceCallback(this.dockSpeakerDeviceCallback);
    }

    @Override
    protected void initMediaPlayer() {
        this.audioPlayer.setAudioMode(AudioManager.MODE_NORMAL);
        this.audioPlayer.setupMediaPlayer(this.activity, AudioManager.STREAM_MUSIC);

        Optional<AudioDeviceInfo> optionalDockSpeakerDeviceInfo =
                this.getDockSpeakerDeviceInfo();

        AudioPlayer mPlayerPlayer = this.audioPlayer;
        mPlayerPlayer.getClass();
        // Without a dock output, nothing is passed to the player and its default route stays.
        optionalDockSpeakerDeviceInfo.ifPresent(
                new CallbackConsumer(mPlayerPlayer, 12));

        // Re-attached after the player is set up again.
        this.audioPlayer.listener = new AudioPlayerCallback(this);
    }

    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void setManualResult(String mResult) {
        super.setManualResult(mResult);
        this.running = false;
    }

    @Override
    public void startManualCheck() {
        Optional<AudioDeviceInfo> optionalDockSpeakerDeviceInfo = this.getDockSpeakerDeviceInfo();

        if (optionalDockSpeakerDeviceInfo.isEmpty()) {
            GoogleLogger.Api baseErrorHandler =
                    logger.atInfo();
            baseErrorHandler.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/DockSpeakerChecker", "startManualCheck", 44, "DockSpeakerChecker.java").log(
                    "Wait for attaching the dock speaker device...");
            // With a null handler, the device callbacks arrive on the main looper.
            this.audioManager.registerAudioDeviceCallback(this.dockSpeakerDeviceCallback, null);
            return;
        }

        this.running = true;
        super.startManualCheck();
    }
}
