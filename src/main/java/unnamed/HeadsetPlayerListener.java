/*
 * Turns headset playback events into activity state. Completion sets the view model's audioStatus
 * to true, and each progress tick shows the seconds left in statusText. A MediaPlayer error marks
 * the result "fail", stores ErrorFormatter's text built from both error codes as deviceIdentity,
 * and calls getEventBus. Start, stop and pause are ignored.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

public final class HeadsetPlayerListener implements AudioPlayerListener {
    final HeadsetCheckerActivity activity;

    public HeadsetPlayerListener(HeadsetCheckerActivity activity) {
        this.activity = activity;
    }

  @Override
  public final void onComplete() {
    HeadsetCheckerActivity activity = this.activity;
    activity.viewModel.audioStatus.setValue(true);
  }

  @Override
  public final void onError(int what, int extra) {
    String str = "fail";

    HeadsetCheckerActivity activity = this.activity;
    activity.resultState = str;
    activity.deviceIdentity = ErrorFormatter.formatError(extra, what, "MediaPlayer Error:", ",");
    activity.getEventBus();
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onProgress(int progress) {
    String str = String.valueOf(progress);
    HeadsetCheckerActivity activity = this.activity;
    activity.statusText.setText(str);
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
  }
}
