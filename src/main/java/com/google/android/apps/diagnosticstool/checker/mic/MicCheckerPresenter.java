/*
 * Drives a microphone check screen: after each recording is processed, it scores the captured
 * audio per microphone, reports progress to the view and replays that microphone's saved recording
 * with a waveform visualizer. The sound index walks from zero up to the channel count.
 * advanceToNextSound moves it on, and reaching the count deletes recordings and resets the view. A
 * failure shows the reason and starts the inherited two-second countdown, whose finish does the
 * same cleanup. Pause and resume callbacks hold back the end-of-playback display until the screen
 * resumes.
 */
package com.google.android.apps.diagnosticstool.checker.mic;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.R;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import unnamed.AudioConfig;
import unnamed.AudioUtils;
import unnamed.CheckerView;
import unnamed.MediaPlayerSupplier;
import unnamed.MicCheckResult;
import unnamed.MicCheckingRunner;
import unnamed.PlaybackCompletionListener;
import unnamed.RecordingListener;
import unnamed.SoundPlayer;
import unnamed.aox;
import unnamed.api;
import unnamed.ddj;
import unnamed.dfi;

/** Presenter for the microphone checker activity. */
public class MicCheckerPresenter extends CountDownTimer
    implements RecordingListener, aox {

  public static final int STATE_IDLE = 0;

  private static final long TICK_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1);
  /**
   * start() counts down these 2000 ms before onFinish cleans up; the 1000 ms ticks do nothing.
   */
  private static final long TOTAL_DURATION_MILLIS = TimeUnit.SECONDS.toMillis(2);

  /**
   * Number of microphones to step through, taken from the channel count; it is also the divisor
   * for progress percentages.
   */
  private final int soundCount;
  public final ddj soundResources;
  public final CheckerView view;
  public final MicCheckingRunner micCheckingRunner;
  /**
   * Index of the microphone whose result and recording are current; it runs from 0 up to
   * soundCount.
   */
  public int currentSoundIndex;
  /**
   * Text returned by selectMicrophone for the current index; it is shown again when playback
   * completes.
   */
  public String currentStatusText;
  public MicCheckResult diagnosticsHelper;
  public int recordedCount;
  private boolean isPaused;
  public boolean isRunning;

  // Used to track the pending playback completion when the view is paused.
  private boolean pendingPlaybackCompletion;

  public MicCheckerPresenter(Context context, CheckerView view, api lifecycleOwner) {
    super(TOTAL_DURATION_MILLIS, TICK_INTERVAL_MILLIS);
    this.view = view;
    lifecycleOwner.G().b(this);
    micCheckingRunner = new MicCheckingRunner(context, this);
    soundCount = AudioConfig.getChannelCount();
    diagnosticsHelper = new MicCheckResult(AudioUtils.buildMicrophoneIdMap(context));

    // The same array resource is read twice, as resource ids and as strings, so each entry's text
    // becomes the key for its resource id, and entries that are not resources map to -1.
    // Collectors.toMap throws IllegalStateException if two entries have the same text.
    TypedArray soundResIds = context.getResources().obtainTypedArray(R.array.play_sound_keys);
    String[] soundDescriptions = context.getResources().getStringArray(R.array.play_sound_keys);
    soundResources =
        ddj.d(
            IntStream.range(0, soundDescriptions.length)
                .boxed()
                .collect(
                    Collectors.toMap(
                        index -> soundDescriptions[index],
                        index -> soundResIds.getResourceId(index, -1))));

    // Builds an android.resource URI that names the bundled alert sound by package and raw
    // resource id.
    AudioUtils.playbackUri =
        Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://"
                + context.getPackageName()
                + "/"
                + R.raw.mic_alert_sound_16k);
  }

  @Override
  public void onTick(long millis) {}

  @Override
  public void onFinish() {
    // Runs when the countdown started by onFailed ends two seconds later.
    micCheckingRunner.deleteRecordings();
    view.reset();
  }

  public void advanceToNextSound() {
    // The index is incremented before the comparison: with soundCount 3, moving on from index 2
    // makes it 3 and ends the sequence instead of playing a fourth recording.
    if (++currentSoundIndex == soundCount) {
      micCheckingRunner.deleteRecordings();
      view.reset();
    } else {
      updateProgress();
      playCurrentRecording();
    }
  }

  @Override
  public void onFailed(String reason) {
    diagnosticsHelper.markFailed(reason);
    view.showMessage(reason);
    // Starts the countdown, so cleanup and the view reset follow two seconds after the failure
    // message appears.
    start();
  }

  /**
   * Called to process the audio data captured by the microphone and decide whether it's
   * sufficient to pass the microphone audio quality check or not.
   */
  @Override
  public void onSoundRecordProcessFinished() {
    // Passes the captured audio and the active microphones in before evaluateAll; updateProgress
    // then reads the outcome back through selectMicrophone.
    diagnosticsHelper.prepare(micCheckingRunner.getAudioData(), micCheckingRunner.activeMicrophones);
    diagnosticsHelper.evaluateAll();
    updateProgress();
    playCurrentRecording();
  }

  @Override
  public void onProgressPlayRecordedFile(ArrayList<LinkedBlockingQueue<Double>> visualizerData) {
    view.showResults(visualizerData);
  }

  /** Called after the recording has finished playing. */
  @Override
  public void onRecordedFilePlaybackCompletion() {
    // While paused, the completion is remembered for onResume instead of being shown to a paused
    // view.
    if (isPaused) {
      pendingPlaybackCompletion = true;
    } else {
      view.showError(currentStatusText);
    }
  }

  @Override
  public void onPause(api owner) {
    // Pause and resume change nothing unless isRunning is set.
    if (!isRunning) return;
    isPaused = true;
  }

  @Override
  public void onResume(api owner) {
    if (!isRunning) return;
    isPaused = false;
    // Shows the completion that arrived during the pause once, then clears the flag.
    if (pendingPlaybackCompletion) {
      pendingPlaybackCompletion = false;
      view.showError(currentStatusText);
    }
  }

  @Override
  public void onStart(api owner) {}

  @Override
  public void onStop(api owner) {}

  @Override
  public void onCreate(api owner) {}

  @Override
  public void onDestroy(api owner) {}

  private void playCurrentRecording() {
    // Guards against an index that has already moved past the last microphone.
    if (currentSoundIndex >= soundCount) {
      return;
    }
    // Nothing is played when recordings are not saved to files.
    if (micCheckingRunner.savingToFile) {
      micCheckingRunner.maximizeVolume();
      Uri uri = micCheckingRunner.fileManager.getFileUri(currentSoundIndex);
      // Plays back the recorded file of the current microphone and visualizes it.
      ((dfi) ((dfi) MicCheckingRunner.logger.f())
              .h("com/google/android/apps/diagnosticstool/checker/mic/common/runner/MicCheckingRunner",
                  "playRecordedFile", 78, "MicCheckingRunner.java"))
          .s("Play recorded file[%s]", uri.getPath());
      MediaPlayerSupplier mediaPlayerSupplier = micCheckingRunner.mediaPlayerSupplier;
      mediaPlayerSupplier.uri = uri;
      SoundPlayer soundPlayer = micCheckingRunner.soundPlayer;
      ((dfi) ((dfi) SoundPlayer.logger.f())
              .h("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
                  "startPlayingRecordedFile", 74, "SoundPlayer.java"))
          .p("Start to play recorded audio file");
      // The supplier builds the player from the URI assigned just above, so that URI must be set
      // first.
      soundPlayer.mediaPlayer = mediaPlayerSupplier.get();
      MediaPlayer mediaPlayer = soundPlayer.mediaPlayer;
      // Without a player, the visualizer is never set up and no completion listener is attached.
      if (mediaPlayer == null) {
        ((dfi) ((dfi) SoundPlayer.logger.e())
                .h("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
                    "startPlayingRecordedFile", 77, "SoundPlayer.java"))
            .p("startPlayingRecordedFile, MediaPlayer.create() fail");
        return;
      }
      mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(soundPlayer, 0));
      soundPlayer.mediaPlayer.start();
      int audioSessionId = soundPlayer.mediaPlayer.getAudioSessionId();
      Visualizer visualizer = new Visualizer(audioSessionId);
      visualizer.setScalingMode(Visualizer.SCALING_MODE_AS_PLAYED);
      // Uses the smallest supported capture size, or 0 if the range is unavailable. The size is
      // set before setEnabled(true) because the platform rejects size changes on an enabled
      // Visualizer.
      visualizer.setCaptureSize(
          Visualizer.getCaptureSizeRange() == null ? 0 : Visualizer.getCaptureSizeRange()[0]);
      // Captures waveform data only, not FFT, at half the maximum capture rate.
      visualizer.setDataCaptureListener(
          soundPlayer.dataCaptureListener, Visualizer.getMaxCaptureRate() / 2, true, false);
      soundPlayer.visualizer = visualizer;
      soundPlayer.visualizer.setEnabled(true);
    }
  }

  private void updateProgress() {
    currentStatusText = diagnosticsHelper.selectMicrophone(currentSoundIndex);
    // Integer percentage of microphones done: with soundCount 4 and index 1 this gives 25.
    view.updateItem((currentSoundIndex * 100) / soundCount, currentStatusText);
  }
}
