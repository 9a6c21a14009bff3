/*
 * Plays one bundled audio clip through MediaPlayer for a checker screen, raising a stream to full
 * volume while it plays and optionally overriding audio mode and speakerphone. A setup method
 * (setupMediaPlayer or setupMediaPlayerFromChannel) loads the clip with a stream type, and the
 * channel variant also sets a left-only or right-only balance. playAudio then starts playback and
 * posts a PlaybackTimer, while pauseAudio and stopAudio cancel the timer and put the saved volume
 * back. stopAudio also restores a saved mode and speakerphone state and releases the player unless
 * keepPlayer is set. The onPause, onResume and onDestroy callbacks route to pause, play and stop.
 */
package com.google.android.apps.diagnosticstool.checker.audio.common;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Pair;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;

import unnamed.AudioPlaybackListener;
import unnamed.PlaybackTimer;
import unnamed.arv;
import unnamed.asf;
import unnamed.bqu;
import unnamed.drn;

public class AudioPlayer implements arv {
    public static final drn logger = drn.j("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer");
    public static final long oneSecondMillis = Duration.ofSeconds(1).toMillis();

    final AudioManager audioManager;
    public boolean keepPlayer = false;
    public final String activityName;
    public MediaPlayer mediaPlayer;
    private final Uri resourceUri;
    /**
     * Integer.MIN_VALUE means setAudioMode was never called, so stopAudio leaves the mode
     * untouched.
     */
    private int savedMode = Integer.MIN_VALUE;
    private int savedVolume;
    /**
     * Empty until setSpeakerphone runs, and only then does stopAudio restore the earlier state.
     */
    private Optional<Boolean> savedSpeakerphone = Optional.empty();
    /**
     * Left and right gains are reapplied on every start; empty keeps the player's own volume.
     */
    private Optional<Pair<Float, Float>> volumeBalance = Optional.empty();
    /**
     * Has no default, so setPlayTimeInMillis must run before playAudio starts playback, because
     * playAudio reads playTime.toMillis().
     */
    private Duration playTime;

    private int streamType;
    public AudioPlaybackListener listener;

    public PlaybackTimer timer;

    public AudioPlayer(Activity activity, int resourceId) {
        audioManager = activity.getSystemService(AudioManager.class);
        streamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
        activityName = activity.getClass().getSimpleName();

        // Sets resource
        switch (resourceId) {
            // Resource id 1 and 3 each pick their own clip, and any other value falls back to the
            // default clip, so resourceUri is assigned on every path.
            case 1:
                resourceUri = Uri.parse(
                        "android.resource://" + activity.getPackageName() + "/2131951632");
                break;
            case 3:
                resourceUri = Uri.parse(
                        "android.resource://" + activity.getPackageName() + "/2131951635");
                break;
            default:
                resourceUri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131951630");
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(new bqu(this, 1));
    }

    public final boolean hasResource() {
        return this.resourceUri != null;
    }

    private void setVolumeForStream(int streamType, int volume) {
        audioManager.setStreamVolume(streamType, volume, 0);
    }

    /**
     * Removes the pending timer callback and drops the reference, so a later play posts a fresh
     * one.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.handler.removeCallbacks(timer.runnable);
            timer = null;
        }
    }

    public final void bindToLifecycle(asf lifecycleOwner) {
        lifecycleOwner.G().a(this);
    }

    public final void pauseAudio() {
        // Pauses the playback audio
        logger.f().s("%s Pauses to playback audio", activityName);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Rewinding means a following playAudio, for example from onResume, restarts the clip
            // from the beginning rather than continuing.
            mediaPlayer.seekTo(0);
            cancelTimer();
            // Puts back the volume captured before playback raised the stream to its maximum.
            setVolumeForStream(streamType, savedVolume);
        }
    }

    public final void playAudio() {
        logger.f().s("%s Starts to playback audio", activityName);

        if (streamType == Integer.MIN_VALUE) {
            logger.f().p("Unexpected stream type");
            return;
        }

        if (listener != null) {
            listener.onPlaybackStarted();
        }

        //Starts the playback audio
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            // The user's volume is captured only when not already playing, so a second call cannot
            // overwrite it with the maximum set just below.
            savedVolume = audioManager.getStreamVolume(streamType);
            setVolumeForStream(streamType, audioManager.getStreamMaxVolume(streamType));
            mediaPlayer.start();
            // Applied on every start, so a balance set by resetVolumeBalance survives pause and
            // resume.
            volumeBalance.ifPresent(volumeBalanceStream -> mediaPlayer.setVolume(volumeBalanceStream.first, volumeBalanceStream.second));
            // Posts the timer's runnable with the play time in milliseconds; cancelTimer removes
            // it again.
            timer = new PlaybackTimer(this, playTime.toMillis());
            timer.handler.post(timer.runnable);
        }
    }

    public final void setAudioMode(int mode) {
        // Only the mode in force right before the most recent call is remembered, and stopAudio
        // restores that one.
        savedMode = audioManager.getMode();
        audioManager.setMode(mode);
    }

    public final void setAudioParameters(String parameters) {
        audioManager.setParameters(parameters);
    }

    /**
     * The log uses integer division, so 2500 ms is logged as 2 sec while playTime keeps the full
     * 2500 ms.
     */
    public final void setPlayTimeInMillis(long millis) {

        // Play time in seconds
        logger.f().v("%s Sets play time [%d] sec", activityName, millis / 1000);

        playTime = Duration.ofMillis(millis);
    }

    public final void setPreferredDevice(AudioDeviceInfo deviceInfo) {
        mediaPlayer.setPreferredDevice(deviceInfo);
    }

    public final void setSpeakerphone(boolean on) {
        // Only the state before the most recent call is kept, and stopAudio restores it.
        savedSpeakerphone = Optional.of(audioManager.isSpeakerphoneOn());
        audioManager.setSpeakerphoneOn(on);
    }

    public final void setupMediaPlayer(Context context, int streamType) {
        // Replaces the player built in the constructor with a fresh one before loading the clip.
        mediaPlayer = new MediaPlayer();
        logger.f().s("Setups media player for %s", activityName);
        this.streamType = streamType;
        // Saved here as well, so stopAudio can restore the volume even if playback never started.
        savedVolume = audioManager.getStreamVolume(streamType);

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, resourceUri);
            mediaPlayer.setAudioAttributes((
                    new AudioAttributes.Builder())
                    .setLegacyStreamType(streamType).build());
            mediaPlayer.prepare();
        } catch (IOException e) {
            logger.e().g(e).p("setMediaPlayer failed error");
        }
    }

    @Override
    public final void onDestroy(asf lifecycleOwner) {
        // Stops first so volume, mode and speakerphone are restored, then drops any timer still
        // pending.
        stopAudio();
        cancelTimer();
    }

    @Override
    public final void onPause(asf lifecycleOwner) {
        pauseAudio();
    }

    @Override
    public final void onResume(asf lifecycleOwner) {
        playAudio();
    }

    @Override
    public final void onCreate(asf lifecycleOwner) {
    }

    @Override
    public final void onStart(asf lifecycleOwner) {
    }

    @Override
    public final void onStop(asf lifecycleOwner) {
    }

    public final void stopAudio() {
        logger.f().s("%s Stops to playback audio", activityName);
        if (listener != null) {
            listener.onPlaybackStopped();
        }

        if (mediaPlayer != null) {
            // Stop followed by reset leaves the player idle, so a setup method must run again
            // before the next playback.
            mediaPlayer.stop();
            mediaPlayer.reset();
            setVolumeForStream(streamType, savedVolume);
            if (savedMode != Integer.MIN_VALUE) {
                audioManager.setMode(savedMode);
            }
            savedSpeakerphone.ifPresent(audioManager::setSpeakerphoneOn);

            // With keepPlayer set, the reset player is kept, and setupMediaPlayerFromChannel
            // reuses that instance by calling reset on it instead of creating a new one.
            if (!keepPlayer) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public final void resetVolumeBalance() {
        // Full gain on the left and silence on the right, applied at the next playAudio.
        volumeBalance = Optional.of(Pair.create(1.0F, 0.0F));
    }

    public final void setupMediaPlayerFromChannel(Context context, int channel, boolean keepPlayer) {
        // Channel playback always uses the notification stream, whatever stream an earlier setup
        // chose.
        streamType = AudioManager.STREAM_NOTIFICATION;
        this.keepPlayer = keepPlayer;
        savedVolume = audioManager.getStreamVolume(streamType);
        try {
            mediaPlayer.reset();
            // Channel 2 gives left 0 and right 1; any other value, for example 1, gives left 1 and
            // right 0.
            float volumeLeft = channel == 2 ? 0 : 1;
            float volumeRight = channel == 2 ? 1 : 0;
            mediaPlayer.setVolume(volumeLeft, volumeRight);
            mediaPlayer.setAudioAttributes((
                    new AudioAttributes.Builder())
                    .setLegacyStreamType(streamType).build());
            mediaPlayer.setDataSource(context, resourceUri);
            mediaPlayer.prepare();
        } catch (IOException e) {
            logger.e().g(e).p("setMediaPlayer failed error");
        }
    }
}
