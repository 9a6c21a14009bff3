/*
 * Drives the microphone check one microphone at a time. When the recorder reports that recording
 * has finished, it stores the measurements, records the pass/fail comparisons, shows progress and
 * plays back the recording at index. Each playback completion asks the activity for the user's
 * verdict, and advance moves on until index reaches maxCount, then deletes the recordings and
 * finishes the check. The lifecycle callbacks hold back the verdict prompt while the host is
 * paused. The CountDownTimer is started only by onFailed and finishes the check two seconds later.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class MicCheckRunner extends CountDownTimer implements MicCheckCallback2, DefaultLifecycleObserver
{
  public static final int INITIAL_INDEX = 0;
  /**
   * The timer runs for 2 s with 1 s ticks; onTick is empty, so only onFinish acts.
   */
  private static final long TOTAL_MS = TimeUnit.SECONDS.toMillis(2L);
  private static final long TICK_MS = TimeUnit.SECONDS.toMillis(1L);

  public final MicCheckingRunner recorder;
  public int index;
  /**
   * Channel count from AudioRecordingConfig; index runs from 0 up to this value.
   */
  private final int maxCount;
  public final MicrophoneCheckerActivity activity;
  /**
   * Set when playback completes while paused; onResume then asks for the verdict.
   */
  private boolean resumePending;
  private boolean paused;
  public final MicResultPresenter results;
  /**
   * Pause tracking happens only while active is true.
   */
  public boolean active;
  /**
   * String resource id chosen by MicCheckCallback from micIdMap; 0 opens no triage.
   */
  public int stage;
  public final ImmutableMap micIdMap;
  public String currentMicId;

  public MicCheckRunner(Context context, MicrophoneCheckerActivity activity, LifecycleOwner host)
  {
    super(TOTAL_MS, TICK_MS);
    this.activity = activity;
    // Registering as an observer here lets the host's onPause and onResume reach this runner.
    host.getLifecycle().addObserver(this);
    this.recorder = new MicCheckingRunner(context, this);
    this.maxCount = AudioRecordingConfig.instance.getChannelCount();
    this.results = new MicResultPresenter(AudioUtils.loadMicrophoneMap(context));

    // The same array resource is read both as a TypedArray and as strings. Each index from 0 to
    // length-1 gets a key from the string-based dispatcher and a value from the typed-array
    // dispatcher. Collectors.toMap throws IllegalStateException on a duplicate key.
    TypedArray micIdArray = context.getResources().obtainTypedArray(2130903096);
    String[] names = context.getResources().getStringArray(2130903096);

    ImmutableMap map =
        ImmutableMap.copyOf(
            IntStream.range(0, names.length)
                .boxed()
                .collect(Collectors.toMap(new FunctionDispatcher(names, 11), new FunctionDispatcher(micIdArray, 12))));

    this.micIdMap = map;
    // Stored as a static on AudioUtils, pointing at this package's raw mic_test resource.
    AudioUtils.testSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.mic_test);
  }

  public final void advance()
  {
    this.index += 1;
    // The check ends on exact equality: with maxCount 3, the third advance moves index from 2 to 3
    // and finishes instead of playing.
    if (this.index == this.maxCount) {
      this.recorder.deleteRecordedFiles();
      this.activity.finishCheck();
    } else {
      updateProgress();
      playRecordedFile();
    }
  }

  private final void playRecordedFile()
  {
    int index = this.index;
    // Nothing is played past the last channel, or when the recorder did not record to files.
    if (index >= this.maxCount) {
      return;
    }

    MicCheckingRunner recorder = this.recorder;
    if (!recorder.recordingToFile) {
      return;
    }

    recorder.maximizeVolume();
    Uri uri = recorder.recordedFiles.getUri(index);
    ((GoogleLogger.Api) ((GoogleLogger.Api) MicCheckingRunner.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/runner/MicCheckingRunner",
            "playRecordedFile", 78, "MicCheckingRunner.java")).log("Play recorded file[%s]", uri.getPath());
    MediaPlayerSupplier playerSupplier = recorder.playerSupplier;
    playerSupplier.uri = uri;
    SoundPlayer player = recorder.soundPlayer;
    GoogleLogger logger = SoundPlayer.logger;
    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
            "startPlayingRecordedFile", 77, "SoundPlayer.java")).log("Start to play recorded audio file");
    player.mediaPlayer = playerSupplier.get();
    MediaPlayer mediaPlayer = player.mediaPlayer;
    // If the supplier cannot create a player, the error is logged and no completion listener is
    // attached.
    if (mediaPlayer == null) {
      ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
          .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
              "startPlayingRecordedFile", 80, "SoundPlayer.java"))
          .log("startPlayingRecordedFile, MediaPlayer.create() fail");
      return;
    }
    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player, 0));
    player.mediaPlayer.start();

    // Attach a visualizer to the playback session to capture its waveform.
    int audioSessionId = player.mediaPlayer.getAudioSessionId();
    Visualizer visualizer = new Visualizer(audioSessionId);
    visualizer.setScalingMode(1);
    // The capture size is the smallest value from Visualizer.getCaptureSizeRange, or 0 when that
    // returns null. The listener gets waveform data only, not FFT, at half the maximum capture
    // rate.
    visualizer.setCaptureSize(Visualizer.getCaptureSizeRange() == null ? 0
        : Visualizer.getCaptureSizeRange()[0]);
    visualizer.setDataCaptureListener(player.captureListener, Visualizer.getMaxCaptureRate() / 2, true, false);
    player.visualizer = visualizer;
    player.visualizer.setEnabled(true);
  }

  private final void updateProgress()
  {
    String resolved = this.results.resolveMicId(this.index);
    this.currentMicId = resolved;
    // Integer division: index 1 of 3 gives 33. A maxCount of 0 would throw ArithmeticException.
    int percentage = this.index * 100 / this.maxCount;

    MicrophoneCheckerActivity activity = this.activity;
    String template = activity.getString(R.string.microphone_recording_status);
    String label = String.format(template, resolved);
    activity.statusText.setText(label);
    activity.progressBar.setVisibility(View.VISIBLE);
    activity.progressBar.setProgress(percentage);
  }
  @Override
  public final void onCreate(LifecycleOwner host) {}

  @Override
  public final void onDestroy(LifecycleOwner host) {}

  @Override
  public final void onPause(LifecycleOwner host)
  {
    if (!this.active) {
      return;
    }
    this.paused = true;
  }

  @Override
  public final void onProgressPlayRecordedFile(List<LinkedBlockingQueue<Double>> queues) {}

  @Override
  public final void onRecordedFilePlaybackCompletion()
  {
    // While paused, the prompt is deferred and shown from onResume instead.
    if (this.paused)
    {
      this.resumePending = true;
      return;
    }
    this.activity.askPlaybackResult(this.currentMicId);
  }

  @Override
  public final void onResume(LifecycleOwner host)
  {
    if (!this.active) {
      return;
    }
    this.paused = false;
    if (this.resumePending)
    {
      this.resumePending = false;
      this.activity.askPlaybackResult(this.currentMicId);
    }
  }

  @Override
  public final void onSoundRecordProcessFinished()
  {
    MicResultPresenter results = this.results;
    MicCheckingRunner recorder = this.recorder;

    ImmutableList dbSamples = recorder.getDbSamples();
    List microphones = recorder.microphones;

    // Measurements must be set before recordComparisons, which reads them, and before
    // updateProgress resolves the id at index.
    results.setMeasurements(dbSamples, microphones);
    results.recordComparisons();
    updateProgress();
    playRecordedFile();
  }

  @Override
  public final void onStart(LifecycleOwner host) {}

  @Override
  public final void onStop(LifecycleOwner host) {}

  @Override
  public final void onTick(long millisUntilFinished) {}

  @Override
  public final void onFailed(String failReason)
  {
    MicResultPresenter results = this.results;
    results.recordFailure(failReason);

    MicrophoneCheckerActivity activity = this.activity;
    activity.statusText.setText(failReason);

    // Starts the 2 s timer, whose onFinish ends the check after the failure has been recorded.
    start();
  }

  @Override
  public final void onFinish()
  {
    this.recorder.deleteRecordedFiles();
    this.activity.finishCheck();
  }
}
