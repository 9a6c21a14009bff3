/*
 * Dialog button listener that asks the system for the stored permissions under request code 1,
 * which is the code the activity's permission result carries.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permissions;

    public PermissionRequestClickListener(Activity activity, String[] strArr) {
        this.activity = activity;
        this.permissions = strArr;
    }

    public final void onClick(final DialogInterface dialogInterface, int i) {
        this.activity.requestPermissions(this.permissions, 1);
    }
}
