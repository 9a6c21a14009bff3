/*
 * Stores the headset result dialog's answer unchanged as the activity's resultState, then calls
 * getEventBus.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

final class HeadsetResultCallback extends CallbackBase {
   final HeadsetCheckerActivity activity;

   public HeadsetResultCallback(HeadsetCheckerActivity activity) {
     this.activity = activity;
   }

  @Override
  public final void onResult(String result) {
    HeadsetCheckerActivity activity = this.activity;
    activity.resultState = result;
    activity.getEventBus();
  }
}
