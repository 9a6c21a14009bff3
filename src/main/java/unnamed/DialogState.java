package unnamed;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

/**
 * The self-diagnostics screen's location dialog: it shows while the location state it observes
 * (SessionViewModel.events) says off, and closes when location comes back. Its retry button is
 * handled by the DialogObserver.
 */
public final class DialogState implements DialogInterface.OnClickListener, Observer {
    private final DialogObserver retry;
    public AlertDialog dialog;

    public DialogState(DialogObserver retry) {
        this.retry = retry;
    }

    @Override
    public final void onChanged(Object locationOn) {
        if (dialog == null) {
            return;
        }
        if (Boolean.FALSE.equals(locationOn)) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        retry.onClick(dialogInterface, which);
    }
}
