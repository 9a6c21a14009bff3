/*
 * Handles the answer from the multi-screen headset dialog. Any answer other than "fail" restarts
 * playback with 1, while "fail" records the result on the activity and calls getEventBus.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

final class HeadsetFailCallback extends CallbackBase {
   final HeadsetCheckerActivity activity;

   public HeadsetFailCallback(HeadsetCheckerActivity activity) {
     this.activity = activity;
   }

  @Override
  public final void onResult(String result) {
    if (!result.equals("fail")) {
      int number = 1;
      activity.startPlayback(number);
      return;
    }
      activity.resultState = result;
      activity.getEventBus();
  }
}
