/*
 * Remembers, per caller-chosen key, an MD5 digest of the last bytes seen, so a caller can ask
 * whether the data for that key changed. hasDataChanged hashes the new bytes, compares them with
 * the stored digest, stores the new digest and logs the answer. clearHash forgets a key, so the
 * next check for it reports a change. The map is static and shared by every caller for the life of
 * the process.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;

public final class DataComparisonUtil {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/utils/DataComparisonUtil");
    public static final Map hashesByKey = new HashMap();

    public static void clearHash(String str) {
        hashesByKey.remove(str);
    }

    public static boolean hasDataChanged(String str, byte[] bArr) {
        boolean containsKey;
        String computeMd5 = computeMd5(bArr);
        Map map = hashesByKey;
        if (map.containsKey(str)) {
            // Example: the first call for key "a" returns true; a second call with the same bytes
            // returns false; a third call with different bytes returns true.
            containsKey = !TextUtils.equals(computeMd5, (CharSequence) map.get(str));
        } else {
            containsKey = true;
        }
        // Stored even when unchanged, so the next call compares against this data.
        map.put(str, computeMd5);
        LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/utils/DataComparisonUtil", "hasDataChanged", 35, "DataComparisonUtil.java").log("Is the data of the [%s] key changed? %s", str, containsKey);
        return containsKey;
    }

    private static String computeMd5(byte[] bArr) {
        // Null and empty arrays give the same result, so switching between them is not reported as
        // a change.
        if (bArr != null && bArr.length != 0) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(bArr);
                return Base64.encodeToString(messageDigest.digest(), 0);
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide MD5, so this path is not expected; the checked
                // exception is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        return "";
    }
}
