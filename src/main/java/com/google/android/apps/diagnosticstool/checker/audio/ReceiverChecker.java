/*
 * An AudioChecker that plays on the voice-call stream in communication mode with the speakerphone
 * off.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import android.app.Activity;
import android.media.AudioManager;

import unnamed.AudioPlayerCallback;

public class ReceiverChecker extends AudioChecker {
    public ReceiverChecker(Activity activity, int audioStreamType) {
        super(activity, audioStreamType);
        this.setCheckerName("ReceiverChecker");
    }

    @Override
    protected void initMediaPlayer() {
        // Mode and speakerphone are set before the player is set up on STREAM_VOICE_CALL.
        this.audioPlayer.setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
        this.audioPlayer.setSpeakerphoneOn(false);
        this.audioPlayer.setupMediaPlayer(this.activity, AudioManager.STREAM_VOICE_CALL);
        this.audioPlayer.listener = new AudioPlayerCallback(this);
    }
}
