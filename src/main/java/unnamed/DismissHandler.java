/*
 * Routes a dialog's dismiss event by the kind given at construction. Kind 0 and the default branch
 * continue a TimedDialog or ProgressFlow chain by passing its fallback step to ActionConsumer2.
 * Kind 1 forwards the event to a DialogFragment's own onDismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    private final int kind;
    public final Object target;

    public DismissHandler(DialogFragment callbackRegistration, int i) {
        this.kind = i;
        this.target = callbackRegistration;
    }

    public DismissHandler(FlowStep flowStep, int i) {
        this.kind = i;
        this.target = flowStep;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        // The target's type must match the kind, or the cast throws ClassCastException. Any kind
        // other than 0 or 1, such as the 2 that ProgressFlow uses, takes the default branch.
        switch (i) {
            case 0: {
                TimedDialog timedDialog = (TimedDialog) this.target;
                timedDialog.fallback.ifPresent(new ActionConsumer2(12));
                return;
            }
            case 1: {
                DialogFragment callbackRegistration = (DialogFragment) this.target;
                Dialog dialog = callbackRegistration.getDialog();
                // getDialog() is null when the fragment has no dialog, and then nothing is
                // forwarded.
                if (dialog != null) {
                    callbackRegistration.onDismiss(dialog);
                    return;
                }
                return;
            }
            default: {
                ProgressFlow progressFlow = (ProgressFlow) this.target;
                progressFlow.fallback.ifPresent(new ActionConsumer2(15));
                return;
            }
        }
    }
}
