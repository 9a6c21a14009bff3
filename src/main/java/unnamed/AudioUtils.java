/*
 * Chooses the device's recording channel mask from a device spec entry or a system feature, and
 * builds a map of microphone entries from two string-array resources. It also holds shared test
 * settings, such as the sound URI that MicCheckingRunner reads when a test starts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonElement;

public final class AudioUtils {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/common/settings/AudioUtils");
    public static Uri testSoundUri;
    public static long sampleWindowMillis = TimeUnit.SECONDS.toMillis(5L);
    public static long logIntervalMillis = TimeUnit.SECONDS.toMillis(1L);
    public static int supportsThreeMicrophones(Context context) {
        boolean hasSystemFeature;
        int c;
        hasSystemFeature = false;
        // A missing key becomes -1, which hands the decision to the system-feature check.
        if (DeviceSpecs.serialNumber.containsKey("microphone_count")) {
            c = ((JsonElement) DeviceSpecs.serialNumber.get("microphone_count")).getAsInt();
        } else {
            c = -1;
        }
        // A positive count decides on its own, and only exactly 3 enables the three-microphone
        // mask, so a count of 2 returns 3 without consulting the feature.
        if (c > 0) {
            if (c == 3) {
                hasSystemFeature = true;
            }
        } else if (context.getPackageManager().hasSystemFeature("com.google.android.feature.DREAMLINER")) {
            hasSystemFeature = true;
        }
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/settings/AudioUtils", "isSupportThreeMicrophones", 104, "AudioUtils.java").log("System support microphone 3 [%s]", hasSystemFeature);
        // Mask 7 selects three channels and mask 3 selects two, matching the bit count in
        // getChannelCount.
        if (hasSystemFeature) {
            return 7;
        } else {
            return 3;
        }
    }

    /** The recording channel mask for this device: 7 (three microphones) or 3. */
    public static int getAudioMode(Context context) {
        return supportsThreeMicrophones(context);
    }

    public static ImmutableMap buildMicrophoneMap(Context context) {
        final String[] micLocations = context.getResources().getStringArray(2130903050);
        final String[] micIds = context.getResources().getStringArray(2130903049);
        // Each index from 0 to micLocations.length - 1 is turned into a key and a value by the two
        // adapters, and Collectors.toMap throws IllegalStateException if two indexes produce the
        // same key.
        return ImmutableMap.copyOf((Map) IntStream.range(0, micLocations.length).boxed().collect(Collectors.toMap(new DisplayFunctionAdapter(micLocations, 14), new DisplayFunctionAdapter(micIds, 15))));
    }

}
