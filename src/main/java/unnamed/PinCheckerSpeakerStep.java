/*
 * Audio check callback whose mode selects the host. In mode 0 the host is the pin check, and
 * completion opens a confirmation dialog that cannot be cancelled, whose answer goes to
 * DockSpeakerCallback. Any other mode drives an AudioCheckActivity, showing progress in its status
 * view and opening its manual check dialog on completion. onPause does nothing in either mode.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;
import androidx.fragment.app.DialogFragment;

public final class PinCheckerSpeakerStep implements SimpleAudioCallback {
   private final int mode;
   final BaseCheckerActivity host;
   public PinCheckerSpeakerStep(BaseCheckerActivity activity, int type) {
      this.mode = type;
      this.host = activity;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onProgress(int progress) {
      if (this.mode != 0) {
         ((AudioCheckActivity)this.host).statusView.setText(String.valueOf(progress));
      }
   }

   @Override
   public final void onComplete() {
      if (this.mode != 0) {
         AudioCheckActivity activity = (AudioCheckActivity)this.host;
         // The manual dialog is told whether the checker supports more than one speaker.
         activity.showManualCheckDialog(activity.checker.isSupportMultipleSpeaker());
      } else {
         BaseCheckerActivity host = this.host;
         PinCheckerActivity activity = (PinCheckerActivity)host;
         String msg = activity.getString(2132017220);
         DockSpeakerCallback callback = new DockSpeakerCallback(this);
         int id = 2132017375; 
         String str = activity.getString(id);
         DialogFragment dialog1 = ConfirmDialogFragment.newInstance(str, msg, callback);
         // With cancelling off, a back press or outside tap cannot dismiss the dialog without an
         // answer.
         dialog1.setCancelable(false);
         dialog1.show(host.getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
      }
   }
}
