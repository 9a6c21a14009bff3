/*
 * Reads the device's IMEI from slot 0 of TelephonyManager and its serial from DiagnosticsUtils
 * once, at construction, and keeps both as final strings. The string "unknown" stands for an IMEI
 * that could not be read. The three boolean checks compare these strings with "unknown", and
 * hasImei is true when either of the other two is.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import com.google.common.flogger.GoogleLogger;

public final class DeviceInfo {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/deviceinfo/DeviceInfoUtil");
    private final Context context;
    public final String imei;
    public final String serial;

    public DeviceInfo(final Context context) {
        this.context = context;
        // Stays "unknown" when the IMEI comes back empty or null, or when getImei throws
        // SecurityException because the caller lacks the permission it requires.
        String imei = "unknown";
        final TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        try {
            final String deviceImei = telephonyManager.getImei(0);
            if (!TextUtils.isEmpty(deviceImei)) {
                imei = deviceImei;
            }
            DeviceInfo.LOG.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/deviceinfo/DeviceInfoUtil", "getImeiFromTelephonyManager", 60, "DeviceInfoUtil.java").log("IMEI 1: %s", imei);
        }
        catch (final SecurityException ex) {
            DeviceInfo.LOG.atWarning().withCause(ex).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/deviceinfo/DeviceInfoUtil", "getImeiFromTelephonyManager", 63, "DeviceInfoUtil.java").log("Fail to get IMEI: %s", ex.getMessage());
        }
        this.imei = imei;
        DeviceInfo.LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/deviceinfo/DeviceInfoUtil", "getSerialFromCustomBuild", 51, "DeviceInfoUtil.java").log("DSN: %s", DiagnosticsUtils.getDeviceSerial());
        // Only the exact string "unknown" counts as absent in hasIdentifier, so a null serial
        // counts as present.
        this.serial = DiagnosticsUtils.getDeviceSerial();
    }

    public final boolean hasImei() {
        // Example: an imei of "unknown" and a serial of "ABC" give false from hasSerial and true
        // from hasIdentifier, so this returns true.
        return this.hasSerial() || this.hasIdentifier();
    }

    public final boolean hasSerial() {
        return !TextUtils.equals(this.imei, "unknown");
    }

    public final boolean hasIdentifier() {
        return !TextUtils.equals(this.serial, "unknown");
    }

    /**
     * The builder of a result-detail alert (level, title, message), under the name the chamber
     * result rows use (CheckerFunction 9 and 10); the argument is not used.
     */
    public static final class Builder extends ResultDetailAlertInfoItemBuilder {
        public Builder(Object unused) {
        }
    }
}
