/*
 * Connects AudioPlayer events to an AudioChecker that records sound while the clip plays. Start
 * begins recording, pause stops it without a verdict, and stop ends it and sets the auto-check
 * result from the measured volume. Progress and completion are forwarded to the checker's optional
 * onChanged consumer; errors are only logged.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;

public class AudioPlayerCallback implements AudioPlayerListener {
    final AudioChecker checker;

    public AudioPlayerCallback(AudioChecker checker) {
        this.checker = checker;
    }

  @Override
  public final void onError(int what, int extra) {
        com.google.android.apps.diagnosticstool.checker.audio.AudioChecker.logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/AudioChecker$AudioPlayerOnChangedCallback", // Cls
                "onError", // Mthd
                342, // Line
                "AudioChecker.java").log(
                "MediaPlayer Error : what %d, extra %d", // Message, params
                what, // Param
                extra // Param
        );
  }

  @Override
  public final void onStart() {
    AudioChecker checker = this.checker;
      // The recorder and dBFS tracker are created again on every start, before recording begins; a
      // failed start is only logged.
      checker.initializeSoundRecorderAndDbfsTracker();
      if (!checker.soundRecorder.startRecording()) {
          com.google.android.apps.diagnosticstool.checker.audio.AudioChecker.logger.atInfo()
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/AudioChecker$AudioPlayerOnChangedCallback", // Cls
                  "onStart", // Mthd
                  318, // Line
                  "AudioChecker.java").log("soundRecorder.startRecording fail");
      }
  }

  @Override
  public void onStop() {
    AudioChecker checker = this.checker;
    checker.soundRecorder.stopRecording();
      // This step never yields "fail": a volume that is not normal gives "warning".
      checker.setAutoCheckResult(checker.isVolumeNormal() ? "pass" : "warning");
      checker.logAudioFocusAbandon();
  }

  @Override
  public final void onComplete() {
    AudioChecker checker = this.checker;
    checker.onChanged.ifPresent(new ActionConsumer(4));
  }

  @Override
  public final void onProgress(int timeLeftInSec) {
    AudioChecker checker = this.checker;
    checker.onChanged.ifPresent(new ProgressConsumer(timeLeftInSec, 1));
  }

  /**
   * Pausing stops recording but leaves the auto-check result unchanged.
   */
  @Override
  public final void onPause() {
    AudioChecker checker = this.checker;
    checker.soundRecorder.stopRecording();
  }
}
