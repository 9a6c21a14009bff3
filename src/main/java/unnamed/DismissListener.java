/*
 * Dismiss listener whose behaviour depends on an integer kind. Kind 0 continues an
 * InfoDialogPresenter's chain with its next link. Kind 1 forwards the event to a DialogFragment's
 * own onDismiss, using the fragment's current dialog. Kind 3 delegates to handleDismiss on the
 * DismissCallback subclass. Any other kind throws UnsupportedOperationException on dismissal, not
 * at construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.Optional;
import androidx.fragment.app.DialogFragment;

public class DismissListener implements DialogInterface.OnDismissListener {
    private final int kind;
    public final Object target;

    public DismissListener(DialogFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Optional optional;
        switch (kind) {
            // The cast holds only when this instance is a DismissCallback; a plain DismissListener
            // built with kind 3 throws ClassCastException here.
            case 3:
                // The feedback screen's report (DismissCallback).
                ((DismissCallback) this).handleDismiss();
                return;
            case 0:
                // Needs target to be an InfoDialogPresenter, even when the ChainLink constructor
                // was used. With no next link, the dismissal ends here.
                optional = ((InfoDialogPresenter) target).next;
                if (true == optional.isPresent()) {
                    ((ChainLink) optional.get()).runOrDelegate();
                    return;
                }
                return;
            case 1:
                DialogFragment fragment = (DialogFragment) target;
                Dialog dialog = fragment.getDialog();
                // getDialog returns null once the fragment has no dialog, and the forward is
                // skipped in that case.
                if (dialog != null) {
                    fragment.onDismiss(dialog);
                    return;
                }
                return;
            default:
                throw new UnsupportedOperationException("DismissListener kind " + kind + ": nothing in the tree creates it, see DismissListenerSpare");
        }
    }

    /** For a subclass that handles the dismissal itself, for target. */
    protected DismissListener(Object target, int i, boolean subclass) {
        this.kind = i;
        this.target = target;
    }

    public DismissListener(ChainLink chainLink, int i) {
        this.kind = i;
        this.target = chainLink;
    }
}
