/*
 * Asks the content provider behind repairModeUri whether the device is in repair mode and logs the
 * answer; isRepairMode is a plain alias.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import com.google.common.flogger.GoogleLogger;

public final class RepairModeChecker {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/repairmode/RepairMode");
    private static final Uri repairModeUri = Uri.parse("content://com.google.android.repairmode");

    /**
     * Checks if the device is in repair mode.
     */
    public static boolean isInRepairMode(Context context) {
        // Stays false unless the provider call returns a result.
        boolean z = false;
        try {
            // A missing provider or a null Bundle raises a RuntimeException, which is caught
            // below, so the method returns false. A Bundle without RESULT also yields false
            // through getBoolean's default.
            z = context.getContentResolver().call(repairModeUri, "IS_IN_REPAIR_MODE", null, null).getBoolean("RESULT");
            // The answer is logged at warning level even when the call succeeds.
            GoogleLogger.Api logEntry = logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/repairmode/RepairMode", "isRepairMode", 26, "RepairMode.java");
            logEntry.log("Repair mode = %s", z);
        } catch (RuntimeException e) {
            GoogleLogger.Api errorEntry = logger.atSevere().withCause(e);
            errorEntry.withInjectedLogSite("com/google/android/apps/diagnosticstool/repairmode/RepairMode", "isRepairMode", 28, "RepairMode.java").log("Unable to get repair mode.");
        }
        return z;
    }

    /** = isInRepairMode(context). */
    public static boolean isRepairMode(Context context) {
        return isInRepairMode(context);
    }
}
