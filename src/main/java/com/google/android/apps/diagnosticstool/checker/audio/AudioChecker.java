/*
 * Base for audio output checks. It plays a sound through an AudioPlayer, records it with a
 * SoundRecorder feeding a DbfsTracker, and judges volume by comparing the peak dBFS with a
 * threshold chosen by checker name. When the speaker config reports more than one speaker, the
 * manual check steps through speaker indexes 1 to channelCount. Each step sets an amp-index audio
 * parameter and plays, and each setManualResult stores the answer and moves to the next index.
 * Subclasses route playback in initMediaPlayer. The audio focus request built here is requested
 * before each playback and released through logAudioFocusAbandon.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.Arrays;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import com.google.common.flogger.GoogleLogger;
import unnamed.AudioPlayer;
import unnamed.AudioPlayerCallback;
import unnamed.AudioRecordingConfig;
import unnamed.CheckResult;
import unnamed.BaseChecker;
import unnamed.MicChangeListener;
import com.google.gson.JsonElement;
import unnamed.DbfsTracker;
import unnamed.DeviceSpecs;
import com.google.common.collect.ImmutableList;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PlaybackListener;
import unnamed.RmsData;
import unnamed.SimpleAudioCallback;
import unnamed.SoundRecorder;
import unnamed.StringHelper;

public abstract class AudioChecker extends BaseChecker {
    /**
     * Checker names compared by isVolumeNormal and isSupportMultipleSpeaker against
     * getCheckerName().
     */
    protected static final String SPEAKER_CHECKER = "SpeakerChecker";
    protected static final String TOP_SPEAKER_CHECKER = "TopSpeakerChecker";
    protected static final String RECEIVER_CHECKER = "ReceiverChecker";
    /**
     * dBFS limits: isVolumeNormal uses -72 for the top speaker and receiver checkers and -60 for
     * any other name.
     */
    static final double NORMAL_MAX_RECORDING_AUDIO_DECIBEL_THRESHOLD = -60.0;
    static final double TOP_SPEAKER_RECORDING_AUDIO_DECIBEL_THRESHOLD = -72.0;
    static final double RECEIVER_RECORDING_AUDIO_DECIBEL_THRESHOLD = -72.0;
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/AudioChecker");
    private static final String SPEAKER = "Speaker";
    /**
     * These lists grow with each check step and are joined for getAutoCheckLog and
     * getAutoCheckValue.
     */
    protected final List<String> autoLogs = new ArrayList();
    protected final List<String> autoCheckValues = new ArrayList();
    public final Activity activity;
    public SoundRecorder soundRecorder;
    public boolean multiAudioTestFinish;
    public String manualCheckSpeakerIdentity = "";
    public Optional<SimpleAudioCallback> onChanged = Optional.empty();
    protected AudioPlayer audioPlayer;
    String manualResult;
    /**
     * Set only by isSupportMultipleSpeaker, and only for SpeakerChecker. Other checkers keep 0.
     */
    int channelCount;
    DbfsTracker dbfsTracker;
    /**
     * checkProcess increments the index before using it, so the first speaker played is index 1.
     */
    int manualCheckAudioChannelIndex = 0;
    private final AudioManager audioManager;
    /**
     * Receives every manual answer, including one per speaker in multi-speaker mode.
     */
    private ImmutableList.Builder<String> multiAudioTestResultsBuilder;
    private final AudioFocusRequest audioFocusRequest;

    public AudioChecker(Activity activity, int audioStreamType) {
        super();
        this.multiAudioTestResultsBuilder = new ImmutableList.Builder();
        this.multiAudioTestFinish = false;
        this.setCheckerName("AudioChecker");
        this.activity = activity;
        this.manualResult = "not_ready";
        this.audioPlayer = new AudioPlayer(activity, audioStreamType);
        this.audioPlayer.listener = new AudioPlayerCallback(this);
        AudioRecordingConfig.configure(1, 1);
        this.initializeSoundRecorderAndDbfsTracker();
        this.audioManager =
                activity.getSystemService(AudioManager.class);
        this.audioFocusRequest = this.getAudioRequest();
    }

    /**
     * Advances to the next speaker or marks the sequence done. With channelCount 2, three calls
     * give index 1 and index 2, each played with an identity built from the index and "Speaker",
     * and the third call sets multiAudioTestFinish.
     */
    private void checkProcess() {
        this.manualCheckAudioChannelIndex += 1;
        if (this.manualCheckAudioChannelIndex > this.channelCount) {
            this.multiAudioTestFinish = true;
            return;
        }

        this.manualCheckSpeakerIdentity =
                StringHelper.concat(this.manualCheckAudioChannelIndex, SPEAKER);
        this.startPlayAudioForMultipleSpeaker();
    }

    private AudioAttributes getAudioAttributes() {
        return new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
    }

    /**
     * Requests full focus (AUDIOFOCUS_GAIN) with media/music attributes. The change listener only
     * logs each focus change.
     */
    private AudioFocusRequest getAudioRequest() {
        return new AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(this.getAudioAttributes())
                .setOnAudioFocusChangeListener(this.getOnAudioFocusChangeListener())
                .build();
    }

    private double getMaxAmplifier() {
        // bitCount(1) - 1 is 0, so this reads the first level entry of the tracker.
        int rmsDataPosition = Integer.bitCount(1) - 1;
        RmsData rmsData =
                (RmsData) this.dbfsTracker.getLevels().get(rmsDataPosition);
        return rmsData.maxDbfs;
    }

    private AudioManager.OnAudioFocusChangeListener getOnAudioFocusChangeListener() {
        return focusChange -> {
            GoogleLogger.Api baseErrorHandler = logger.atWarning();
            baseErrorHandler.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/AudioChecker", "getOnAudioFocusChangeListener", 253, "AudioChecker.java").log(
                    "audio focus change status : %d", focusChange);
        };
    }

    public final void initializeSoundRecorderAndDbfsTracker() {
        this.dbfsTracker = new DbfsTracker(new PlaybackListener(this));
        this.soundRecorder = new SoundRecorder(this.dbfsTracker);
    }

    private boolean isMicrophoneSupported() {
        return this.activity
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * Returns true only when the peak is strictly above the threshold. For example, -65 dBFS fails
     * for SpeakerChecker (-60) but passes for ReceiverChecker (-72). Each call appends one log
     * line and one value line.
     */
    public final boolean isVolumeNormal() {
        double maxAmplifier = this.getMaxAmplifier();
        String mName = getCheckerName();

        boolean isSpeakerOrReceiverChecker =
                mName.equals(TOP_SPEAKER_CHECKER) || mName.equals(RECEIVER_CHECKER);

        double audioDecibelThreshold =
                isSpeakerOrReceiverChecker
                        ? TOP_SPEAKER_RECORDING_AUDIO_DECIBEL_THRESHOLD :
                        NORMAL_MAX_RECORDING_AUDIO_DECIBEL_THRESHOLD;

        this.autoLogs.add("threshold = " + audioDecibelThreshold);
        this.autoCheckValues.add("max_db = " + maxAmplifier);
        return maxAmplifier > audioDecibelThreshold;
    }

    @Override
    public String getAutoCheckLog() {
        return StringHelper.join(this.autoLogs);
    }

    @Override
    public String getAutoCheckValue() {
        return StringHelper.join(this.autoCheckValues);
    }

    protected int getManualCheckAudioChannelIndex() {
        return this.manualCheckAudioChannelIndex;
    }

    public String getManualResult() {
        return this.manualResult;
    }

    /**
     * Builds a list of the answers so far. The builder keeps accepting later results.
     */
    public ImmutableList<String> getMultiAudioTestResults() {
        return this.multiAudioTestResultsBuilder.build();
    }

    /**
     * Picks any built-in speaker among the output devices. The result is empty when there is none.
     */
    protected Optional<AudioDeviceInfo> getSpeakerDeviceInfo() {
        AudioManager mAudioManager =
                this.activity.getSystemService(AudioManager.class);
        return Arrays
                .stream(mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS))
                .filter(speakerDeviceInfo -> speakerDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
                .findAny();
    }

    /** The device filter of getSpeakerDeviceInfo, as a shared predicate calls it: the built-in speaker. */
    public static boolean _lambda$getSpeakerDeviceInfo$0(AudioDeviceInfo speakerDeviceInfo) {
        return speakerDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
    }

    /**
     * For SpeakerChecker, reads "speaker_count" from the device config, and -1 when the key is
     * absent. Only a count above 1, such as 2, enables the multi-speaker flow.
     */
    public boolean isSupportMultipleSpeaker() {
        if (this.getCheckerName().equals(SPEAKER_CHECKER)) {
            if (DeviceSpecs.configs.containsKey("speaker_count")) {
                JsonElement variantValue =
                        (JsonElement) DeviceSpecs.configs.get("speaker_count");
                this.channelCount = variantValue.getAsInt();
            } else {
                this.channelCount = -1;
            }
        }
        return this.channelCount > 1;
    }

    public void setCallback(SimpleAudioCallback onChanged) {
        this.onChanged = Optional.of(onChanged);
    }

    /** Tells {@code listener} when the playback of this check completes. */
    public void setCallback(MicChangeListener listener) {
        setCallback(new SimpleAudioCallback() {
            @Override
            public void onComplete() {
                listener.onChanged();
            }

            @Override
            public void onProgress(int timeLeftInSec) {}

            @Override
            public void onPause() {}
        });
    }

    public void setCheckTimeInMillis(long mTimeInMillis) {
        this.audioPlayer.setPlayTimeInMillis(mTimeInMillis);
    }

    /**
     * Records the answer, then resets the amp index and advances unless the sequence is past its
     * last speaker. With channelCount 0, index 0 is not above 0, so checkProcess runs, moves to
     * index 1 and marks the sequence finished. With -1, it returns at once.
     */
    public void setManualResult(String manualResult) {
        this.manualResult = manualResult;
        this.multiAudioTestResultsBuilder.add(manualResult);
        if (this.manualCheckAudioChannelIndex > this.channelCount) {

            return;
        }

        String result = "reset_spk_amp_idx=0;";
        this.audioPlayer.setAudioParameters(result);
        this.checkProcess();
    }

    /**
     * Swaps in another player and media player, and re-attaches this checker's callback to the new
     * player.
     */
    void setPlayerAndRecorder(AudioPlayer audioPlayer, MediaPlayer mediaPlayer) {
        this.audioPlayer = audioPlayer;
        audioPlayer.mediaPlayer = mediaPlayer;
        audioPlayer.listener = new AudioPlayerCallback(this);
    }

    /**
     * Missing microphone or ringtone only downgrades the result to "warning"; the check continues.
     * The multi-speaker path sets up playback itself through checkProcess.
     */
    public void startManualCheck() {
        if (!this.isMicrophoneSupported()) {
            this.autoLogs.add("Microphone is not supported on this device");
            setAutoCheckResult("warning");
        }

        if (this.audioPlayer.audioUri == null) {
            this.autoLogs.add("It can not find ringtone in device");
            this.setAutoCheckResult("warning");
        }

        if (this.isSupportMultipleSpeaker()) {
            this.checkProcess();
            return;
        }

        this.initMediaPlayer();
        this.logAudioFocusRequest();
        this.audioPlayer.registerLifecycle((LifecycleOwner) this.activity);
    }

    public void stop() {
        this.audioPlayer.stopAudio();
    }

    public final void logAudioFocusAbandon() {
        GoogleLogger.Api baseErrorHandler = logger.atWarning();
        baseErrorHandler.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/AudioChecker", "logAudioFocusAbandon", 276, "AudioChecker.java").log(
                "abandon audio focus result = %d",
                this.audioManager.abandonAudioFocusRequest(this.audioFocusRequest));
    }

    private void logAudioFocusRequest() {
        GoogleLogger.Api baseErrorHandler = logger.atWarning();
        baseErrorHandler.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/AudioChecker", "logAudioFocusRequest", 271, "AudioChecker.java").log(
                "request audio focus result = %d",
                this.audioManager.requestAudioFocus(this.audioFocusRequest));
    }

    /**
     * Each speaker gets a fresh player setup and focus request, then a parameter such as
     * "set_spk_amp_idx=2;". Only the first index registers with the activity lifecycle; later
     * indexes call playAudio directly.
     */
    private void startPlayAudioForMultipleSpeaker() {
        this.initMediaPlayer();
        this.logAudioFocusRequest();
        String mParameters =
                "set_spk_amp_idx=" + this.manualCheckAudioChannelIndex + ";";
        this.audioPlayer.setAudioParameters(mParameters);
        if (this.manualCheckAudioChannelIndex == 1) {
            this.audioPlayer.registerLifecycle((LifecycleOwner) this.activity);
            return;
        }

        this.audioPlayer.playAudio();
    }

    /**
     * Subclasses set the audio mode, stream and output route here. It runs before each focus
     * request and playback.
     */
    protected abstract void initMediaPlayer();
}
