/*
 * Static helpers that copy string lists into and out of a Parcel, check 15-digit IMEI strings with
 * a Luhn checksum, read and write Android system properties, format log text, and fill or build an
 * ApiStatusMessage proto. parseProductSpecs stores a map parsed from JSON in the shared static
 * productSpecs field, which getIgnoredCameraIds then reads. For that reason parseProductSpecs must
 * run first.
 */
package unnamed;

import android.os.Looper;
import android.os.Parcel;
import android.os.SystemProperties;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Collections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageLite;

public class HealthStatsUtils {
    /**
     * Null until parseProductSpecs runs, and each call to it replaces the whole map.
     */
    public static ImmutableMap productSpecs;

    public HealthStatsUtils() {
    }

    public static ImmutableList readImmutableStringList(Parcel parcel) {
        // ImmutableList rejects null elements, so a null entry in the parcel's array makes copyOf
        // throw.
        return ImmutableList.copyOf(parcel.createStringArray());
    }

    public static void writeStringList(ImmutableList immutableList, Parcel parcel) {
        int listSize = immutableList.size();
        // Passing an array of the exact size lets toArray fill it in place;
        // readImmutableStringList reads the result back.
        String[] stringArray = (String[])immutableList.toArray(new String[listSize]);
        parcel.writeStringArray(stringArray);
    }

    public static boolean isValidImei(String digitString) {
        // Only input exactly 15 characters long goes on to the checksum; any other length returns
        // false.
        if (digitString.length() != 15) {
            return false;
        }
        
        Preconditions.checkArgument(!Strings.isNullOrEmpty(digitString), "digitString must not be null or empty");
        
        // Luhn checksum, doubling every second digit from the right
        boolean shouldDoubleDigit = false;
        int sum = 0;
        int length = digitString.length();
        
        // Walking from the rightmost digit, doubling alternates off, on, off. For
        // "490154203237518", the final 8 adds TABLE[8], then the 1 before it is doubled and adds
        // TABLE[2].
        for (int i = length - 1; i >= 0; --i) {
            String digitStr = digitString.substring(i, i + 1);
            // A non-digit character makes parseInt throw NumberFormatException rather than return
            // false.
            int digit = Integer.parseInt(digitStr);
            int adjustedDigit = shouldDoubleDigit ? digit << 1 : digit;
            sum += LuhnTables.TABLE[adjustedDigit];
            shouldDoubleDigit = !shouldDoubleDigit;
        }
        
        // The string passes only when the summed table values are a multiple of 10.
        return sum % 10 == 0;
    }

    public static void parseProductSpecs(JsonObject jsonObject) {
        ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
        
        // Without a "product_specs" key the stored map is empty, not null.
        if (jsonObject.has("product_specs")) {
            JsonObject productSpecsObject = jsonObject.getAsJsonObject("product_specs");
            // Each key of the specs object is handed to CheckerConsumer together with the builder
            // and the source object.
            productSpecsObject.keySet().forEach(new CheckerConsumer(mapBuilder, productSpecsObject, 10));
        }
        
        // buildOrThrow throws IllegalArgumentException if the builder holds the same key twice.
        productSpecs = mapBuilder.buildOrThrow();
    }

    public static ImmutableList getIgnoredCameraIds() {
        boolean shouldIgnore = productSpecs.containsKey("ignore_predicted_camera_id");
        if (shouldIgnore) {
            ImmutableList.Builder builder = new ImmutableList.Builder<>();
            // The stored value must be a JSON array, otherwise getAsJsonArray throws
            // IllegalStateException.
            JsonElement configValue = (JsonElement) productSpecs.get("ignore_predicted_camera_id");
            configValue.getAsJsonArray().forEach(new DispatchingConsumer(builder, 13));
            return builder.build();
        } else {
            return ImmutableList.of();
        }
    }

    public static boolean isDebuggable() {
        // An unset property reads as 0, and only the exact value 1 counts as debuggable.
        int debuggable = SystemProperties.getInt("ro.debuggable", 0);
        return debuggable == 1;
    }

    public static String readSystemProperty(String propertyName) {
        String logMessage = "Reading prop ".concat(propertyName);
        formatLogMessage("SysPropertyUtilsImpl", logMessage);
        
        String propertyValue = SystemProperties.get(propertyName);
        Objects.requireNonNull(propertyValue);
        
        String successMessage = "Successfully read prop ".concat(propertyName);
        formatLogMessage("SysPropertyUtilsImpl", successMessage);
        
        return propertyValue;
    }

    public static void writeSystemProperty(String value) {
        try {
            Objects.requireNonNull(value);
            String writeMessage = "Writing val " + value + " to prop vendor.touch.gti0.ical";
            formatLogMessage("SysPropertyUtilsImpl", writeMessage);
            
            String reflectionMessage = "setProperty using relection";
            formatLogMessage("SysPropertyUtilsImpl", reflectionMessage);
            
            // set(String, String) is looked up by reflection. A missing method, an access failure
            // or an invocation failure is caught below and rethrown unchecked.
            Method setMethod = SystemProperties.class.getDeclaredMethod("set", String.class, String.class);
            Objects.requireNonNull(setMethod);
            // The property name is fixed; only the value comes from the caller.
            setMethod.invoke(null, "vendor.touch.gti0.ical", value);
            
            String successMessage = "Successfully wrote value " + value + " to prop vendor.touch.gti0.ical";
            formatLogMessage("SysPropertyUtilsImpl", successMessage);
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, and this throw statement only gives the method a
            // path that does not fall through.
            throw rethrowUnchecked(throwable);
        }
    }

    public static boolean isDataLayerTestEnabled() {
        boolean isDebuggable = isDebuggable();
        // A nonzero test setting is ignored unless the build is debuggable.
        return isDebuggable && SystemProperties.getInt("datalayer.test.settings.result", 0) != 0;
    }

    public static String formatLogMessage(String tag, String message) {
        return "[" + tag + "] " + message;
    }

    public static void logError(String tag, String message) {
        Log.e("BdlLogger", formatLogMessage(tag, message));
    }

    public static void logWarning(String tag, String message) {
        Log.w("BdlLogger", formatLogMessage(tag, message));
    }

    public static ApiStatusMessage buildLoggingProto(GeneratedMessageLite.Builder impressionBuilder) {
        GeneratedMessageLite message = impressionBuilder.build();
        Objects.requireNonNull(message);
        // The builder must produce an ApiStatusMessage, or this cast throws ClassCastException.
        return (ApiStatusMessage) message;
    }

    public static void setName(String name, GeneratedMessageLite.Builder apiStatusMessageBuilder) {
        ((ApiStatusMessage.Builder) apiStatusMessageBuilder).setSource(name);
    }

    /**
     * The enum's numeric value is stored, not the enum itself.
     */
    public static void setStatus(ApiStatusCode apiStatusCode, GeneratedMessageLite.Builder apiStatusMessageBuilder) {
        ((ApiStatusMessage.Builder) apiStatusMessageBuilder).setStatus(apiStatusCode.getNumber());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does no check, and the original checked exception propagates
        // unchanged.
        throw (T) thrown;
    }

    /**
     * The configuration the graph supplies, or the default one when it supplies none (as the
     * metrics graph's ServiceFactory asks for it): a present value that is a binding or a lazy
     * handle is asked for its value, any other present value is taken as it is; an absent one gives
     * defaults.get().
     */
    public static Object getOrCreate(com.google.common.base.Optional supplied, javax.inject.Provider defaults) {
        if (!supplied.isPresent()) {
            return defaults.get();
        }
        Object value = supplied.get();
        // A Provider is checked before a Lazy, so a value that is both is resolved through
        // Provider.get.
        if (value instanceof javax.inject.Provider) {
            return ((javax.inject.Provider) value).get();
        }
        if (value instanceof dagger.Lazy) {
            return ((dagger.Lazy) value).get();
        }
        return value;
    }
}
