package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Reads the device's IMEI once; the app may lack the permission, then it is not readable. */
public final class DeviceInfoUtil {
    /** The IMEI of the first slot, or "" when it could not be read. */
    public final String imei;
    private final boolean imeiReadable;

    public DeviceInfoUtil(Context context) {
        String value = null;
        try {
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            value = telephonyManager == null ? null : telephonyManager.getImei();
        } catch (SecurityException | UnsupportedOperationException e) {
            value = null;
        }
        this.imeiReadable = value != null;
        this.imei = value == null ? "" : value;
    }

    public boolean isImeiReadable() {
        return imeiReadable;
    }
}
