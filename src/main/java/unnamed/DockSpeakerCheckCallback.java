/*
 * Handles the answer from the manual dock-speaker dialog: logs it, passes it to the presenter's
 * dock-speaker checker, stores it as the DOCK_SPEAKER result, and finishes the check if the
 * countdown has already stopped.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;

final class DockSpeakerCheckCallback extends DialogAction {
    final PinCheckerStepListener owner;

    public DockSpeakerCheckCallback(PinCheckerStepListener pinCheckerStepListener) {
        super();
        this.owner = pinCheckerStepListener;
    }

    @Override
    public final void onAction(String string) {
        PinCheckerController pinCheckerController = ((PinCheckerActivity) this.owner.view).presenter;
        ((Logger.Api) ((Logger.Api) PinCheckerPresenter.logger.atInfo()).withLocation("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter", "onDockSpeakerCheckComplete", 177, "PinCheckerPresenter.java")).log("onDockSpeakerCheckComplete: %s", string);
        PinCheckerPresenter pinCheckerPresenter = (PinCheckerPresenter) pinCheckerController;
        pinCheckerPresenter.dockSpeakerChecker.setManualResult(string);
        pinCheckerPresenter.results.put(PinCheckType.DOCK_SPEAKER, string);
        // While the countdown runs, the timer ends the check; once it has stopped, this answer is
        // the last step.
        if (!pinCheckerPresenter.running) {
            pinCheckerPresenter.view.onCheckFinished();
        }
    }
}
