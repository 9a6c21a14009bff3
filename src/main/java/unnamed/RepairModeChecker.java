package unnamed;

import android.content.Context;
import android.net.Uri;

public final class RepairModeChecker {
    private static final edw logger = edw.j("com/google/android/apps/diagnosticstool/repairmode/RepairMode");
    private static final Uri repairModeUri = Uri.parse("content://com.google.android.repairmode");

    /**
     * Checks if the device is in repair mode.
     */
    public static boolean isInRepairMode(Context context) {
        // Starts false, so any failure below leaves the device reported as not in repair mode.
        boolean z = false;
        try {
            // A null result Bundle throws NullPointerException on getBoolean, which the catch
            // turns into false.
            z = context.getContentResolver().call(repairModeUri, "IS_IN_REPAIR_MODE", null, null).getBoolean("RESULT");
            edv logEntry = (edv) ((edv) logger.f()).h("com/google/android/apps/diagnosticstool/repairmode/RepairMode", "isRepairMode", 26, "RepairMode.java");
            logEntry.s("Repair mode = %s", z);
        } catch (RuntimeException e) {
            edv errorEntry = (edv) ((edv) logger.e()).g(e);
            ((edv) errorEntry.h("com/google/android/apps/diagnosticstool/repairmode/RepairMode", "isRepairMode", 28, "RepairMode.java")).p("Unable to get repair mode.");
        }
        return z;
    }
}
