package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * A screen's helper for its media files and permissions. The media-combo files are copied from raw
 * resources into the app's "media_combo" folder and shared through the app's FileProvider; that
 * work is {@link ContextPermissionHelper}'s.
 */
public final class PermissionChecker {
    private final Context context;
    private final ContextPermissionHelper mediaHelper;

    public PermissionChecker(Context context) {
        this.context = context;
        this.mediaHelper = new ContextPermissionHelper(context);
    }

    /** A content URI of raw resource {@code resId}, copied once under {@code fileName}. */
    public Uri getFileUri(int resId, String fileName) {
        return mediaHelper.getFileUri(resId, fileName);
    }

    /** Deletes the copied media-combo files. */
    public void deleteMediaComboCache() {
        mediaHelper.deleteMediaComboCache();
    }

    /** Whether every one of {@code permissions} is granted. */
    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the screen should explain any of {@code permissions} before asking again (the user
     * denied it before); false when the context is not an activity.
     */
    public boolean shouldShowRationale(String[] permissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }
}
