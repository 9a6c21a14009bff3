package unnamed;

import android.app.Activity;
import android.os.Parcel;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Helpers of the checker and login screens: the screen orientation (see {@link BacklightUtils}),
 * the check of a phone's IMEI as typed at login, a hardware spec's triage code, and triage code
 * lists in parcels.
 */
public final class HardwareSpecLabeler {

    private HardwareSpecLabeler() {
    }

    // The screen's orientation, set when a screen is created.

    public static void label(Activity activity) {
        BacklightUtils.apply(activity);
    }

    public static void applyWindowSettings(Activity activity) {
        BacklightUtils.apply(activity);
    }

    public static void labelDevice(Activity activity) {
        BacklightUtils.apply(activity);
    }

    public static void setupWindow(Activity activity) {
        BacklightUtils.apply(activity);
    }

    public static void apply(Activity activity) {
        BacklightUtils.apply(activity);
    }

    /**
     * Whether serial is a phone's IMEI: 15 digits whose last digit is the Luhn check digit of the
     * first 14.
     */
    public static boolean isValidSerial(String serial) {
        if (serial == null || serial.length() != 15) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            char c = serial.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            // Every second digit, counted from the left starting at the second, is doubled.
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static boolean isValid(String deviceInfo) {
        return isValidSerial(deviceInfo);
    }

    /** The triage code of a hardware spec. */
    public static String getLabel(HardwareSpec spec) {
        return spec.get("triage_code").getAsString();
    }

    public static String toLabel(HardwareSpec spec) {
        return getLabel(spec);
    }

    /** Writes a list of triage codes (strings). */
    public static void writeList(Parcel dest, ImmutableList codes) {
        dest.writeStringList(new ArrayList<String>(codes));
    }

    /** Reads a list written by writeList. */
    public static ImmutableList readList(Parcel source) {
        return ImmutableList.copyOf(source.createStringArrayList());
    }
}
