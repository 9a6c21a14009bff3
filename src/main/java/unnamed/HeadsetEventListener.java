/*
 * A single Observer that reacts to LiveData changes for several kinds of owner, choosing its
 * behaviour by the id given at construction. Id 0 toggles headset playback and controls from a
 * Boolean, id 1 puts a DialogFragment's view into its dialog once a LifecycleOwner arrives, id 2
 * shows the headset failure or retry dialog, and id 3 resets or ends the touch panel test. Any
 * other id stores an Integer as the touch panel's pending status. The owner and value types must
 * match the id, because each case casts them without checking.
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
import com.google.android.apps.diagnosticstool.R;

public final class HeadsetEventListener implements Observer {
    /**
     * Selects the switch case and stays fixed for the listener's life.
     */
    private final int callbackId;
    final Object owner;

    public HeadsetEventListener(Object owner, int id) {
        this.callbackId = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.callbackId) {
            case 0:
                Boolean bool = (Boolean) value;
                boolean booleanValue = bool.booleanValue();
                HeadsetCheckerActivity headsetCheckerActivity = (HeadsetCheckerActivity) this.owner;
                // The player is started or paused only once the activity's finished flag is set;
                // the controls and status text below change either way.
                if (headsetCheckerActivity.finished) {
                    headsetCheckerActivity.playbackStarted = booleanValue;
                    if (booleanValue) {
                        headsetCheckerActivity.audioPlayer.startPlayback();
                    } else {
                        headsetCheckerActivity.audioPlayer.pausePlayback();
                    }
                }
                // True shows the controls (0, View.VISIBLE) with the to-test status. False hides
                // them with 4, View.INVISIBLE, which keeps their layout space, and shows the pause
                // status.
                if (bool.booleanValue()) {
                    ((HeadsetCheckerActivity) this.owner).setControlsVisibility(0);
                    ((HeadsetCheckerActivity) this.owner).setStatusText(R.string.headset_audio_checker_to_test_status);
                    return;
                }
                ((HeadsetCheckerActivity) this.owner).setControlsVisibility(4);
                ((HeadsetCheckerActivity) this.owner).setStatusText(R.string.headset_audio_checker_pause);
                return;
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                // A null owner means there is no view lifecycle, so nothing is attached.
                if (lifecycleOwner != null) {
                    Object obj = this.owner;
                    DialogFragment baseDialogFragment = (DialogFragment) obj;
                    // Only fragments shown as dialogs get their view moved into the dialog.
                    if (baseDialogFragment.getShowsDialog()) {
                        Fragment fragment = (Fragment) obj;
                        View view = fragment.requireView();
                        // The view must not already sit in a container; if it does, the exception
                        // below is thrown.
                        if (view.getParent() == null) {
                            // If there is no dialog yet, the view is left unattached.
                            if (baseDialogFragment.getDialog() != null) {
                                if (FragmentManager.isLoggingEnabled(3)) {
                                    toString();
                                    Objects.toString(baseDialogFragment.getDialog());
                                }
                                baseDialogFragment.getDialog().setContentView(view);
                                return;
                            }
                            return;
                        }
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    return;
                }
                return;
            case 2:
                HeadsetCheckerActivity headsetCheckerActivity2 = (HeadsetCheckerActivity) this.owner;
                DialogFragment twoButtonDialogFragment;
                // The failure dialog is offered once in FT mode; otherwise the retry dialog is shown.
                if (!headsetCheckerActivity2.resumed && FeatureFlags.isFtMode()) {
                    // Setting resumed sends every later call for this activity to the retry
                    // branch.
                    headsetCheckerActivity2.resumed = true;
                    HeadsetFailureCallback headsetFailureCallback = new HeadsetFailureCallback(headsetCheckerActivity2);
                    twoButtonDialogFragment = TwoButtonDialogFragment.newInstance(headsetCheckerActivity2.getResources().getString(R.string.headset_audio_checker_notification_message), headsetCheckerActivity2.getResources().getString(R.string.pre_launch_audio_dialog_failure_button_text), headsetFailureCallback, null, null);
                    twoButtonDialogFragment.setCancelable(false);
                    twoButtonDialogFragment.show(((BaseCheckerActivity) this.owner).getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
                    return;
                }
                BaseCheckerActivity checkerActivity = (BaseCheckerActivity) this.owner;
                // Only the retry path resumes the stopwatch; the FT failure path leaves it as it
                // is.
                checkerActivity.resumeStopwatch();
                HeadsetRetryCallback headsetRetryCallback = new HeadsetRetryCallback(headsetCheckerActivity2);
                int i = R.string.headset_audio_checker_retry_mic_button_text;
                // In FT mode the retry button uses the skip label instead.
                if (FeatureFlags.isFtMode()) {
                    i = R.string.headset_audio_checker_retry_mic_button_skip_above_text;
                }
                twoButtonDialogFragment = TwoButtonDialogFragment.newInstance(headsetCheckerActivity2.getResources().getString(R.string.headset_audio_checker_notification_message), headsetCheckerActivity2.getResources().getString(i), headsetRetryCallback, null, null);
                twoButtonDialogFragment.setCancelable(false);
                twoButtonDialogFragment.show(checkerActivity.getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
                return;
            case 3:
                Boolean bool3 = (Boolean) value;
                TouchPanelTestState touchPanelTestState = (TouchPanelTestState) this.owner;
                // Only signal state 2 is handled; in other states the value is ignored.
                if (touchPanelTestState.signalState == 2) {
                    if (bool3.booleanValue()) {
                        TouchPanelView touchPanelView = touchPanelTestState.activity.touchPanelView;
                        touchPanelView.clear();
                        touchPanelView.reset();
                        // Rebuilds the layout that matches the current mode, then redraws.
                        if (touchPanelView.layoutMode != 2) {
                            touchPanelView.buildDefaultLayout();
                        } else {
                            touchPanelView.buildAlternateLayout();
                        }
                        touchPanelView.updateLayout();
                        touchPanelView.invalidate();
                        return;
                    } else {
                        // False ends the touch panel test instead of redrawing.
                        touchPanelTestState.activity.finishTest();
                        return;
                    }
                }
                return;
            // Every other id, negative ones included, stores the Integer value as the pending
            // status.
            default:
                ((TouchPanelTestState) this.owner).pendingStatus = ((Integer) value).intValue();
                return;
        }
    }
}
