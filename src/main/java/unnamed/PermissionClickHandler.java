package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button handler that asks the activity for the given permissions with the given request
 * code (the rationale dialog's OK button).
 */
public final class PermissionClickHandler implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public PermissionClickHandler(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.requestPermissions(this.permissions, this.requestCode);
    }
}
