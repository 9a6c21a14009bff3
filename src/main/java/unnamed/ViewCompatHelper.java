/*
 * Provides a 64-bit byte-array hash built from little-endian reads and mixing helpers, system
 * property reads and a reflective write, log formatting, a Bundle helper and small index-to-value
 * lookups. cityHash64 picks a path by input length and combines hashLen16, shiftMix and
 * weakHashLen32WithSeeds. weakHashLen32WithSeeds writes its pair into a caller-owned array, which
 * the block loop uses as running state. The property writer rethrows any failure unchecked.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemProperties;
import android.os.Trace;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.android.apps.diagnosticstool.R;

public final class ViewCompatHelper {
    /**
     * Returns v + 1 for v from 0 to 2 and 1 for anything else: lookupValue3(2) gives 3 and
     * lookupValue3(7) gives 1.
     */
    public static int lookupValue3(int v) {
        int[] vals = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int vali = vals[i];
            if (vali == 0) throw null;
            if (vali - 1 == v) return vali;
        }
        return 1;
    }

    /**
     * Mixes two values by xoring, multiplying by mul and folding the top 17 bits down with a
     * 47-bit shift, twice; all arithmetic wraps on overflow.
     */
    private static long hashLen16(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long hash = (a ^ (a >>> 47) ^ v) * mul;
        return (hash ^ (hash >>> 47)) * mul;
    }

    /**
     * Reads four little-endian longs from offset through offset + 31, so at least 32 bytes must
     * remain, and overwrites out[0] and out[1]. seedA is added to the first word before mixing.
     */
    private static void weakHashLen32WithSeeds(byte[] bArr, int offset, long seedA, long seedB, long[] out) {
        long a = seedA + readLong64LE(bArr, offset);
        long b = readLong64LE(bArr, offset + 8);
        long c = readLong64LE(bArr, offset + 16);
        long d = readLong64LE(bArr, offset + 24);
        long sum = b + a + c;
        long rotateRight = Long.rotateRight(seedB + a + d, 21) + Long.rotateRight(sum, 44);
        out[0] = sum + d;
        out[1] = rotateRight + a;
    }

    /**
     * ByteBuffer.wrap sets the position to i, so getLong reads bytes i to i + 7; fewer than eight
     * remaining bytes throws IndexOutOfBoundsException.
     */
    private static long readLong64LE(byte[] bArr, int i) {
        ByteBuffer wrap = ByteBuffer.wrap(bArr, i, 8);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return wrap.getLong();
    }

    private static final long k1 = -7956866745689871395L;
    private static final long k2 = -7286425919675154353L;
    private static final long k3 = -5435081209227447693L;

    private static long shiftMix(long j) {
        return j ^ (j >>> 47);
    }

    // 64-bit hash of the bytes; inputs longer than 64 bytes are mixed in 64-byte blocks.
    public static long cityHash64(byte[] bArr) {
        int length = bArr.length;
        // Each short path reads from both ends of the input, so overlapping reads cover all bytes.
        // A 12-byte input, for example, takes the 8-to-16 path and reads bytes 0 to 7 and 4 to 11.
        if (length <= 32) {
            if (length <= 16) {
                if (length >= 8) {
                    long mul = length + length + k2;
                    long a = readLong64LE(bArr, 0) + k2;
                    length -= 8;
                    long b = readLong64LE(bArr, length);
                    return hashLen16(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                }
                if (length >= 4) {
                    // With four to seven bytes, the first and last four bytes are read as unsigned
                    // values, and the two reads overlap when the length is under 8.
                    return hashLen16(length + ((readInt32LE(bArr, 0) & 0xffffffffL) << 3),
                            readInt32LE(bArr, length - 4) & 0xffffffffL, length + length + k2);
                }
                // One to three bytes use the first, middle and last byte; for length 3 those are
                // indexes 0, 1 and 2.
                if (length > 0) {
                    return shiftMix(((bArr[0] & 0xff) + ((bArr[length >> 1] & 0xff) << 8)) * k2
                            ^ (length + ((bArr[length - 1] & 0xff) << 2)) * -4348849565147123417L) * k2;
                }
                // An empty array hashes to the constant k2.
                return k2;
            }
            // For 17 to 32 bytes, words are read at 0, 8, length - 8 and length - 16; the last is
            // read after length is reduced to that offset.
            long a = readLong64LE(bArr, 0) * k3;
            long b = readLong64LE(bArr, 8);
            long c = readLong64LE(bArr, length - 8);
            long mul = length + length + k2;
            long cMul = c * mul;
            length -= 16;
            long d = readLong64LE(bArr, length) * k2;
            return hashLen16(Long.rotateRight(a + b, 43) + Long.rotateRight(cMul, 30) + d,
                    a + Long.rotateRight(b + k2, 18) + cMul, mul);
        }
        if (length <= 64) {
            // For 33 to 64 bytes, four words come from the front at 0, 8, 16 and 24, and four from
            // the back ending at the last byte.
            long a = readLong64LE(bArr, 0) * k2;
            long b = readLong64LE(bArr, 8);
            long c = readLong64LE(bArr, length - 8);
            long mul = length + length + k2;
            long cMul = c * mul;
            long d = readLong64LE(bArr, length - 16) * k2;
            long rotated = Long.rotateRight(a + b, 43) + Long.rotateRight(cMul, 30);
            long mixed = Long.rotateRight(b + k2, 18) + a;
            long e = readLong64LE(bArr, 16) * mul;
            long f = readLong64LE(bArr, 24);
            long g = readLong64LE(bArr, length - 32);
            long y = rotated + d;
            long h = readLong64LE(bArr, length - 24);
            long z = hashLen16(y, mixed + cMul, mul) + h;
            long rotateRight = Long.rotateRight(e + f, 43);
            long yMul = (y + g) * mul;
            return hashLen16(rotateRight + Long.rotateRight(yMul, 30) + z * mul, e + Long.rotateRight(f + a, 18) + yMul, mul);
        }
        // Above 64 bytes, v and w are running pairs updated in place by weakHashLen32WithSeeds,
        // and x, y and z carry state between 64-byte blocks.
        long[] v = new long[2];
        long[] w = new long[2];
        long x = readLong64LE(bArr, 0) + 95310865018149119L;
        long z = shiftMix(k1) * k2;
        long y = 2480279821605975764L;
        int offset = 0;
        while (true) {
            int last = length - 1;
            // end is the largest multiple of 64 below length. For length 130, last is 129 and end
            // is 128, so blocks at 0 and 64 are mixed and the exit branch runs after the second.
            int end = (last >> 6) * 64;
            long newX = Long.rotateRight(x + y + v[0] + readLong64LE(bArr, offset + 8), 37) * k3;
            long newY = Long.rotateRight(y + v[1] + readLong64LE(bArr, offset + 48), 42) * k3;
            long mixedX = newX ^ w[1];
            long vFirst = v[0];
            long yAdd = readLong64LE(bArr, offset + 40) + vFirst;
            x = Long.rotateRight(z + w[0], 33) * k3;
            weakHashLen32WithSeeds(bArr, offset, v[1] * k3, mixedX + w[0], v);
            long seedZ = x + w[1];
            long fetched = readLong64LE(bArr, offset + 16);
            y = newY + yAdd;
            weakHashLen32WithSeeds(bArr, offset + 32, seedZ, fetched + y, w);
            offset += 64;
            if (offset == end) {
                int tail = last & 0x3f;
                // lastEnd always equals length - 1, because end plus the low six bits of last is
                // last. The final round therefore re-reads the last 64 bytes (bytes 66 to 129 for
                // length 130), even where they overlap blocks already mixed.
                int lastEnd = end + tail;
                long lowByte = mixedX & 0xffL;
                long mul = lowByte + lowByte + k3;
                long wFirst = w[0] + tail;
                long vFirstNew = v[0] + wFirst;
                v[0] = vFirstNew;
                w[0] = wFirst + vFirstNew;
                long finalX = Long.rotateRight(x + y + vFirstNew + readLong64LE(bArr, lastEnd - 55), 37) * mul;
                long finalY = Long.rotateRight(y + v[1] + readLong64LE(bArr, lastEnd - 15), 42) * mul;
                long wSecondTimes9 = w[1] * 9L;
                long yAddFinal = v[0] * 9L + readLong64LE(bArr, lastEnd - 23);
                long finalZ = Long.rotateRight(mixedX + w[0], 33) * mul;
                long seedV = v[1] * mul;
                long wFirstFinal = w[0];
                long xMixed = finalX ^ wSecondTimes9;
                weakHashLen32WithSeeds(bArr, lastEnd - 63, seedV, xMixed + wFirstFinal, v);
                long seedW = w[1] + finalZ;
                long fetchedFinal = readLong64LE(bArr, lastEnd - 47);
                long ySum = finalY + yAddFinal;
                weakHashLen32WithSeeds(bArr, lastEnd - 31, seedW, fetchedFinal + ySum, w);
                long hashFirst = hashLen16(v[0], w[0], mul);
                long hashSecond = hashLen16(v[1], w[1], mul);
                return hashLen16(hashFirst + shiftMix(ySum) * -4348849565147123417L + xMixed, hashSecond + finalZ, mul);
            }
            // The mixed x of this block becomes z for the next one.
            z = mixedX;
        }
    }

    /**
     * The assembled int can be negative; callers mask it with 0xffffffffL to use it as unsigned.
     */
    private static int readInt32LE(byte[] bArr, int
            offset) {
        return (bArr[offset] & 255) | ((bArr[offset + 1] & 255) << 8) | ((bArr[offset + 2] & 255) << 16) | ((bArr[offset + 3] & 255) << 24);
    }

    /**
     * Only the exact value 1 counts; an absent property reads as 0.
     */
    public static final boolean isDebuggable() {
        return SystemProperties.getInt("ro.debuggable", 0) == 1;
    }

    public static final int getTestApiResult() {
        return SystemProperties.getInt("datalayer.test.api.result", 0);
    }

    public static final String readSysProperty(String propKey) {
        String value;
        formatLogMessage("SysPropertyUtilsImpl", "Reading prop ".concat(propKey));
        value = SystemProperties.get(propKey);
        formatLogMessage("SysPropertyUtilsImpl", "Successfully read prop ".concat(propKey));
        return value;
    }

    /**
     * Writes value to the fixed key vendor.touch.gti0.ical by looking up the static
     * SystemProperties.set(String, String) reflectively and invoking it with a null receiver. A
     * missing method, an access failure, or an exception thrown inside set and wrapped in
     * InvocationTargetException propagates unchecked.
     */
    public static final void writeSysProperty(String value) {
        String propKey = "vendor.touch.gti0.ical";
        formatLogMessage("SysPropertyUtilsImpl", "Writing val " + value + " to prop " + propKey);
        try {
            formatLogMessage("SysPropertyUtilsImpl", "setProperty using relection");
            Method method = SystemProperties.class.getDeclaredMethod("set", String.class, String.class);
            method.invoke(null, "vendor.touch.gti0.ical", value);
            formatLogMessage("SysPropertyUtilsImpl", "Successfully wrote value " + value + " to prop " + propKey);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Hands the component to TextFormatter.prefixWithTag with "[" and "] " as delimiters and
     * returns its result.
     */
    public static final String formatLogMessage(String component, String message) {
        return TextFormatter.prefixWithTag(message, component, "[", "] ");
    }

    public static final void logError(String component, String message) {
        Log.e("BdlLogger", formatLogMessage(component, message));
    }

    public static int subtractTwo(int x) {
        return x - 2;
    }

    /**
     * value must be a Number, or the cast throws ClassCastException. intValue truncates, so 3.9
     * stores 3 and large longs keep only their low 32 bits.
     */
    public static final void putNumberAsInt(String key, Object value, Bundle bundle) {
        bundle.putInt(key, ((Number) value).intValue());
    }

    /** putNumberAsInt under the name the chamber touch runner calls (its service-call arguments). */
    public static final void putInt(String key, Object value, Bundle bundle) {
        putNumberAsInt(key, value, bundle);
    }

    /**
     * Follows the same scheme as lookupValue3 over 0 to 5: lookupValue6(5) gives 6, and any
     * out-of-range v gives 1.
     */
    public static int lookupValue6(int v) {
        int[] vals = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int vali = vals[i];
            if (vali == 0) throw null;
            if (vali - 1 == v) return vali;
        }
        return 1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
