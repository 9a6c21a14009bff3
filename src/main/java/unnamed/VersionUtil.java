/*
 * Reads this app's version name from PackageManager, using the flags-object overload on API 33 and
 * later and the int-flags overload before it. A missing package is logged as severe and turned
 * into an empty string, and a null version name is also returned as empty, so the result is never
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import com.google.common.base.Strings;
import com.google.common.flogger.GoogleLogger;

public final class VersionUtil {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/utils/VersionUtil");

    public static String getAppVersion(Context context) {
        String str;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // The int-flags getPackageInfo is deprecated from API 33; PackageInfoFlags.of(0)
            // requests the same default info.
            if (Build.VERSION.SDK_INT >= 33) {
                str = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)).versionName;
            } else {
                str = packageManager.getPackageInfo(packageName, 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/utils/VersionUtil", "getAppVersion", 42, "VersionUtil.java").log("getAppVersion error");
            str = "";
        }
        return Strings.nullToEmpty(str);
    }
}
