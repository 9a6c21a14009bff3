/*
 * Packs many small deferred actions into one Runnable. The id given at construction picks the
 * branch, and the target object is cast to whatever type that branch needs. The branches start
 * runners, drive an audio playback countdown, mark a speaker check as failed, step a backlight
 * brightness sweep, decide how a fingerprint check ends, start a Bluetooth check, and disable or
 * enable a camera capture button. Two branches post a task stored on their target again after a
 * delay until a stop condition is met.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.CameraFlashRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.FrontCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.TouchRunner;
import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.bluetooth.BluetoothCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

/**
 * Runs one of several deferred actions on its target, chosen by the dispatch id.
 */
public final class RunnableDispatcher implements Runnable {
  /**
   * Fixed for the instance; any id without a case of its own falls through to the default branch.
   */
  private final int dispatchId;
  /**
   * Cast differently in each branch, so the id and target must match or run() throws
   * ClassCastException.
   */
  public final Object target;

  public RunnableDispatcher(Object source, int id) {
    this.dispatchId = id;
    this.target = source;
  }

  @Override
  public final void run() {
    switch (dispatchId) {
      case 0:
        throw new UnsupportedOperationException("RunnableDispatcher kind 0: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 1:
        throw new UnsupportedOperationException("RunnableDispatcher kind 1: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 2:
        throw new UnsupportedOperationException("RunnableDispatcher kind 2: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 3:
        throw new UnsupportedOperationException("RunnableDispatcher kind 3: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 4:
        throw new UnsupportedOperationException("RunnableDispatcher kind 4: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 5:
        throw new UnsupportedOperationException("RunnableDispatcher kind 5: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 6:
        throw new UnsupportedOperationException("RunnableDispatcher kind 6: nothing in the tree creates it, see RunnableDispatcherSpare");
      // Ids 7, 16 and 17 all start runner 0 of a RunnerManager, reached either directly or through
      // an inspection object.
      case 7:
        ((RunnerManager) target).runRunner(0);
        break;
      case 8:
        throw new UnsupportedOperationException("RunnableDispatcher kind 8: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 9:
        throw new UnsupportedOperationException("RunnableDispatcher kind 9: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 10:
        // Each tick removes one second. While the remaining time is at or above zero, it logs and
        // reports the whole seconds left and schedules the next tick 1000 ms later. Example:
        // starting at 3000, the ticks report 2, 1 and 0, and the fourth run drops to -1000 and
        // finishes playback.
        PlaybackTimer timer = (PlaybackTimer) target;
        timer.durationMillis -= 1000;
        if (timer.durationMillis >= 0) {
          (AudioPlayer.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer$PlayCompleteCountdownTimer",
                  "onTick",
                  419,
                  "AudioPlayer.java")).log("Countdown tick - %d sec", timer.durationMillis / 1000);

          AudioPlayerListener listener = timer.player.listener;
          if (listener != null) {
            listener.onCountdownTick((int) (timer.durationMillis / 1000));
          }
          timer.handler.postDelayed(timer.timeoutTask, 1000);
          break;
        }
        // Finish path: stop the audio, notify the listener, then drop the listener unless
        // keepPlayer is set, so a later finish does not call it again.
        GoogleLogger.Api logEntry = AudioPlayer.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer$PlayCompleteCountdownTimer", "onFinish", 408, "AudioPlayer.java");
        AudioPlayer audioPlayer = timer.player;
        logEntry.log("%s Playbacks audio complete stop playback audio.", audioPlayer.activityName);
        audioPlayer.stopAudio();

        AudioPlayerListener listener = audioPlayer.listener;
        if (listener != null) {
          listener.onPlayComplete();
          if (!audioPlayer.keepPlayer) {
            audioPlayer.listener = null;
          }
        }
        break;
      case 11:
        // Ids 11 and 12 do the same thing: they only set failed to true on the speaker helper.
        SpeakerHalSignalHelper halSignal = (SpeakerHalSignalHelper) target;
        halSignal.failed = true;
        break;
      case 12:
        halSignal = (SpeakerHalSignalHelper) target;
        halSignal.failed = true;
        break;
      case 13:
        BacklightCheckerActivity backlightCheckerActivity = (BacklightCheckerActivity) target;

        // The sweep stops once pollCount passes 510: ready is cleared, pending polls are removed,
        // the backlight is reset, and a confirm dialog is shown. Because ready is now false, the
        // block below does not post again.
        if (backlightCheckerActivity.pollCount > 510) {
          backlightCheckerActivity.ready = false;
          backlightCheckerActivity.handler.removeCallbacks(backlightCheckerActivity.pollRunnable);

          BacklightUtils.resetBacklight((Activity) target);
          BacklightResultListener resultListener = new BacklightResultListener(backlightCheckerActivity);
          ConfirmDialogFragment confirmDialogFragment = DialogFactory.newInstance(backlightCheckerActivity.getResources().getString(R.string.checker_hint_backlight), backlightCheckerActivity.getResources().getString(R.string.checker_confirm_backlight), resultListener);
          confirmDialogFragment.prepare();
          confirmDialogFragment.show(((BaseCheckerActivity) target).getSupportFragmentManager(), DialogFactory.EMPTY);
        }

        if (backlightCheckerActivity.ready) {
          // Maps the count to a triangle wave from 255 down to 0 and back up: count 0 gives 255,
          // 255 gives 0, 509 gives 254, and 510 gives 255 again. With a 10 ms delay, the 511 steps
          // take about 5.1 s.
          int progress = Math.abs((backlightCheckerActivity.pollCount % 510) - 255);
          BacklightUtils.setBacklight((Activity) target, progress);
          backlightCheckerActivity.progressBar.setProgress(progress);
          backlightCheckerActivity.pollCount++;
          backlightCheckerActivity.handler.postDelayed(backlightCheckerActivity.pollRunnable, 10);
        }
        break;
      case 14:
        throw new UnsupportedOperationException("RunnableDispatcher kind 14: nothing in the tree creates it, see RunnableDispatcherSpare");
      case 15:
        AutoFingerprintCheckerActivity fingerprintCheckerActivity = (AutoFingerprintCheckerActivity) target;
        // State 7 shows a dialog with the no-finger hint and triage code T064 instead of
        // finishing; any other state ends the check.
        if (((ViewState) fingerprintCheckerActivity.viewModel.state.getValue()).state == 7) {
          String content = fingerprintCheckerActivity.getResources().getString(R.string.auto_fingerprint_hint_no_udfps_finger_detected);

          ImmutableList triageCode = ImmutableList.of("T064");
          DialogUtils.showDialog((BaseCheckerActivity) target, content, triageCode, true);
          break;
        }
        fingerprintCheckerActivity.finishCheck();
        break;
      case 16:
        UltrasonicUdfpsInspection inspection = (UltrasonicUdfpsInspection) target;
        inspection.runnerManager.runRunner(0);
        break;
      case 17:
        inspection = ((InspectionCallback) target).inspection;
        inspection.runnerManager.runRunner(0);
        break;
      case 18:
        BluetoothCheckerActivity activity = (BluetoothCheckerActivity) target;
        activity.startCheckIfSupported();
        break;
      case 19:
        // Id 19 disables the capture button. The default branch, taken for every id not listed,
        // enables it again through the preview callback's activity.
        Camera2PictureActivity pictureActivity = (Camera2PictureActivity) target;
        pictureActivity.captureButton.setEnabled(false);
        break;
      default:
        PreviewSessionCallback captureCallback = (PreviewSessionCallback) target;
        captureCallback.activity.captureButton.setEnabled(true);
        break;
    }
  }
}
