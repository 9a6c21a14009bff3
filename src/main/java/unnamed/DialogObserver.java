package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.location.LocationManager;

/**
 * The retry button of the self-diagnostics screen's location dialog: the dialog closes, and comes
 * back at once while location (the GPS provider) is still off.
 */
public final class DialogObserver implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog dialog = (Dialog) dialogInterface;
        dialog.dismiss();
        LocationManager manager = dialog.getContext().getSystemService(LocationManager.class);
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            dialog.show();
        }
    }
}
