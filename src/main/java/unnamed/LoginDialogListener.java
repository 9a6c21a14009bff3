package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * A button of a login screen's dialog; kind 0 is the "permission denied" dialog's: it opens the
 * app's settings for the permission to be granted there, and the screen asks again when they
 * close (result 100).
 */
public final class LoginDialogListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public LoginDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 100);
                dialog.cancel();
                return;
            default:
                throw new IllegalArgumentException("No login dialog button of kind " + kind);
        }
    }
}
