/*
 * Maps test types to upload endpoint addresses and picks an API base address by region code. The
 * map is built once in the static block; several types share one endpoint, with auto tests on
 * version 2 paths and calibration tests on version 1. Each mapped address ends in a key parameter
 * with no value.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;

public final class UploadUrlProvider {
    /**
     * Only the eleven listed types have an entry; a lookup for any other TestType returns null.
     */
    public static final ImmutableMap UPLOAD_URLS_BY_TYPE;

    static {
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builder();
        immutableMapBuilder.put(TestType.AUTO_REAR_CAMERA, "https://upload-host.example/api/v2/upload/camera?key=");
        immutableMapBuilder.put(TestType.AUTO_FRONT_CAMERA, "https://upload-host.example/api/v2/upload/camera?key=");
        immutableMapBuilder.put(TestType.AUTO_DISPLAY, "https://upload-host.example/api/v2/upload/display?key=");
        immutableMapBuilder.put(TestType.AUTO_CAMERA_FLASH, "https://upload-host.example/api/v2/upload/camera_flash?key=");
        immutableMapBuilder.put(TestType.AUTO_SPEAKER, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.put(TestType.AUTO_TOP_SPEAKER, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.put(TestType.AUTO_MICROPHONE, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.put(TestType.AUTO_RECEIVER, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.put(TestType.CALIBRATION_SPEAKER, "https://upload-host.example/api/v1/upload/calibration/acoustic?key=");
        immutableMapBuilder.put(TestType.CALIBRATION_TOP_SPEAKER, "https://upload-host.example/api/v1/upload/calibration/acoustic?key=");
        immutableMapBuilder.put(TestType.CALIBRATION_MICROPHONE, "https://upload-host.example/api/v1/upload/calibration/acoustic?key=");
        // buildOrThrow throws IllegalArgumentException if a TestType is put twice, which would
        // fail class initialization.
        UPLOAD_URLS_BY_TYPE = immutableMapBuilder.buildOrThrow();
    }

    // Region codes starting with "CN_" use a separate base URL.
    public static String getBaseUrl(String str) {
        // Null and empty codes get the default base; the prefix test is case-sensitive, so "cn_x"
        // also gets the default.
        if (!TextUtils.isEmpty(str) && str.startsWith("CN_")) {
            return "https://regional-host.example/api/v1/";
        }
        return "https://upload-host.example/api/v1/";
    }
}
