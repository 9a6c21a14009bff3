/*
 * Handles the answer from the dock speaker confirmation. It logs the result and stores it both as
 * the speaker checker's manual result and as the DOCK_SPEAKER entry of the presenter's results. If
 * the countdown is no longer running, it also finishes the pin check.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;

final class DockSpeakerCallback extends CallbackBase {
    final PinCheckerSpeakerStep owner;
    public DockSpeakerCallback(PinCheckerSpeakerStep step) {
        this.owner = step;
    }
    @Override
    public final void onResult(String result) {
        // The step's host must be a PinCheckerActivity whose checkState is a PinCheckerPresenter,
        // because both are cast.
        PinCheckerActivity activity = (PinCheckerActivity)this.owner.host;
        PinCheckerContract presenter = activity.checkState;
        PinCheckerPresenter.logger.atInfo().
                withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter",
                        "onDockSpeakerCheckComplete", 177, "PinCheckerPresenter.java").log("onDockSpeakerCheckComplete: %s", result);
        PinCheckerPresenter presenter1 = (PinCheckerPresenter) presenter;
        presenter1.speakerChecker.setManualResult(result);
        presenter1.results.put(PinCheckItem.DOCK_SPEAKER, result);
        // While the countdown is still running, the timer ends the check instead, so the listener
        // is not called twice.
        if (!presenter1.running) {
            presenter1.listener.onCheckFinished();
        }
    }
}
