/*
 * Reacts to audio check progress and completion for two screens chosen by caseIndex. 0 is the pin
 * checker, where completion opens a manual dock-speaker confirmation dialog. Any other value is a
 * speaker checker, where progress is shown and completion resumes the stopwatch and opens its
 * speaker dialog.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;
import androidx.fragment.app.DialogFragment;

public final class PinCheckerStepListener implements AudioChangeListener {
    private final int caseIndex;
    final BaseCheckerActivity view;

    public PinCheckerStepListener(BaseCheckerActivity baseCheckerActivity, int n) {
        this.caseIndex = n;
        this.view = baseCheckerActivity;
    }

    @Override
    public final void onCompleted() {
        int n = this.caseIndex;
        BaseCheckerActivity baseCheckerActivity = this.view;
        if (n != 0) {
            baseCheckerActivity.resumeStopwatch();
            BaseSpeakerCheckerActivity baseSpeakerCheckerActivity = (BaseSpeakerCheckerActivity)baseCheckerActivity;
            // Whether the dialog offers several speakers depends on the audio checker's
            // multi-speaker support.
            baseSpeakerCheckerActivity.showSpeakerDialog(baseSpeakerCheckerActivity.audioChecker.isSupportMultipleSpeaker());
            return;
        }
        PinCheckerActivity pinCheckerActivity = (PinCheckerActivity)baseCheckerActivity;
        String string = pinCheckerActivity.getString(R.string.audio_manual_message);
        DockSpeakerCheckCallback dockSpeakerCheckCallback = new DockSpeakerCheckCallback(this);
        DialogFragment alertDialog = TwoButtonDialogFragment.newInstance(pinCheckerActivity.getString(R.string.confirm_result_title), string, dockSpeakerCheckCallback, null, null);
        // Made non-cancelable so it cannot be dismissed without a button choice.
        alertDialog.setCancelable(false);
        alertDialog.show(baseCheckerActivity.getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
    }

    @Override
    public final void onProgress(int n) {
        // The pin checker screen shows no progress number.
        if (this.caseIndex == 0) return;
        ((BaseSpeakerCheckerActivity)this.view).resultView.setText((CharSequence)String.valueOf(n));
    }
}
