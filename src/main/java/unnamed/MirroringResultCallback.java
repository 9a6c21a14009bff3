/*
 * Records the user's mirroring answer under SCREEN_MIRRORING and ends the check at once if the
 * countdown is already over; while the countdown runs, its next tick can finish early on the
 * recorded answer.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;

public final class MirroringResultCallback extends CallbackBase {
    final UsbCDisplayCheckerActivity activity;

    public MirroringResultCallback(UsbCDisplayCheckerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // unnamed.CallbackBase
    public final void onResult(String result) {
        UsbCDisplayCheckerActivity context = this.activity;
        context.results.put(ExternalCheckType.SCREEN_MIRRORING, result);
        if (!context.isCountingDown) {
            context.onCountdownFinished();
        }
    }
}
