/*
 * A single Observer class whose behaviour is chosen by type. Kind 0 reacts to the Boolean headset
 * plug state, and kind 1 attaches a DialogFragment's view to its dialog once a LifecycleOwner
 * arrives. Kind 2 asks the user for the headset verdict, and kinds 3 and above throw. target is
 * cast to the type each kind expects, so a handler built with the wrong target fails with
 * ClassCastException on its first change.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

import java.util.Objects;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class HeadsetEventHandler implements Observer {
   private final int type;
   final Object target;

   public HeadsetEventHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }

  @Override
  public final void onChanged(Object targ) {
        switch (type) {
         case 0: {
                // Records the state for when playback starts. Once playback has happened, it
                // follows the plug: plugging in resumes the player and unplugging pauses it.
                Boolean plugged = (Boolean) targ;
                boolean isPlugged = plugged.booleanValue();
                HeadsetCheckerActivity activity = (HeadsetCheckerActivity)target;
               activity.playOnStart = isPlugged;
            if (activity.hasPlayed) {
               if (isPlugged) {
                  activity.audioPlayer.playAudio();
               } else {
                  activity.audioPlayer.pauseAudio();
               }
            }
                if (plugged) {
               // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the buttons show only while plugged
               // and keep their layout space otherwise.
               activity.setButtonsVisibility(0);
                    ((BaseCheckerActivity)target).setHeaderText(2132017481);
                    break;
            } else {
               activity.setButtonsVisibility(4);
                    ((BaseCheckerActivity)target).setHeaderText(2132017476);
               break;
            }
            }
         case 1:
            if (((LifecycleOwner) targ) != null) {
            DialogFragment dialogFragment = (DialogFragment)target;
               if (dialogFragment.getShowsDialog()) {
                View view = ((Fragment)target).requireView();
                  // A view already inside a container cannot also become a dialog's content, so
                  // this throws instead.
                  if (view.getParent() != null) {
                  throw new IllegalStateException("DialogFragment can not be attached to a container view");
                  }

                  if (dialogFragment.getDialog() != null) {
                     if (FragmentManager.isLoggingEnabled(3)) {
                     this.toString();
                     Objects.toString(dialogFragment.getDialog());
                  }

                     dialogFragment.getDialog().setContentView(view);
                  }
               }
            }
            break;
         case 2: {
           HeadsetCheckerActivity activity = (HeadsetCheckerActivity)target;
           // In multi-screen mode the first request shows the retry-or-fail dialog and sets
           // finishRequested, so every later request falls through to the plain result dialog.
           if (!activity.finishRequested && FeatureFlags.isMultiScreen()) {
             activity.finishRequested = true;
             HeadsetFailCallback failCallback = new HeadsetFailCallback(activity);
             DialogFragment failDialog = ConfirmDialogFragment.newInstance(activity.getResources().getString(2132017375),
                     activity.getResources().getString(2132017479), failCallback);
             failDialog.setCancelable(false);
             failDialog.show(((BaseCheckerActivity)target).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
             return;
           }
           // The result dialog's message depends on multi-screen mode, and its answer goes to
           // HeadsetResultCallback.
           HeadsetResultCallback resultCallback = new HeadsetResultCallback(activity);
           DialogFragment resultDialog = ConfirmDialogFragment.newInstance(
                   activity.getResources().getString(2132017375),
                   activity.getResources().getString(FeatureFlags.isMultiScreen() ? 2132017478 : 2132017477),
                   resultCallback);
           resultDialog.setCancelable(false);
           resultDialog.show(((BaseCheckerActivity)target).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
           return;
         }
         case 3: {
           throw new UnsupportedOperationException("HeadsetEventHandler kind 3: only ClickDispatcher 10 makes it, over a TouchPanelController the tree lacks; see HeadsetEventHandlerSpare");
         }
         default:
            throw new UnsupportedOperationException("HeadsetEventHandler kind 4/default: only ClickDispatcher 10 makes it, over a TouchPanelController the tree lacks; see HeadsetEventHandlerSpare");
      }
   }
}
