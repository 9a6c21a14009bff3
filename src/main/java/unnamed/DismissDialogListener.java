/*
 * Dialog click listener that dismisses the dialog only when it was built with a nonzero call site
 * value; with zero, a click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    private final int callSite;

    public DismissDialogListener(int i) {
        this.callSite = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.callSite != 0) {
            int i2 = BiometricCheckerActivity.DEFAULT_VALUE;
            dialogInterface.dismiss();
        }
    }
}
