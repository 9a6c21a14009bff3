package unnamed;

import android.text.TextUtils;

public final class UploadUrlProvider {
    /**
     * Maps test types to upload endpoints, and several types share one endpoint. Each value ends
     * in an open key parameter, so callers append the key directly.
     */
    public static final eae UPLOAD_URLS_BY_TYPE;

    static {
        eaa immutableMapBuilder = new eaa();
        immutableMapBuilder.d(TestType.AUTO_REAR_CAMERA, "https://upload-host.example/api/v2/upload/camera?key=");
        immutableMapBuilder.d(TestType.AUTO_FRONT_CAMERA, "https://upload-host.example/api/v2/upload/camera?key=");
        immutableMapBuilder.d(TestType.AUTO_DISPLAY, "https://upload-host.example/api/v2/upload/display?key=");
        immutableMapBuilder.d(TestType.AUTO_CAMERA_FLASH, "https://upload-host.example/api/v2/upload/camera_flash?key=");
        immutableMapBuilder.d(TestType.AUTO_SPEAKER, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.d(TestType.AUTO_TOP_SPEAKER, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.d(TestType.AUTO_MICROPHONE, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.d(TestType.AUTO_RECEIVER, "https://upload-host.example/api/v2/upload/audio?key=");
        immutableMapBuilder.d(TestType.CALIBRATION_SPEAKER, "https://upload-host.example/api/v1/upload/calibration/acoustic?key=");
        immutableMapBuilder.d(TestType.CALIBRATION_TOP_SPEAKER, "https://upload-host.example/api/v1/upload/calibration/acoustic?key=");
        immutableMapBuilder.d(TestType.CALIBRATION_MICROPHONE, "https://upload-host.example/api/v1/upload/calibration/acoustic?key=");
        UPLOAD_URLS_BY_TYPE = immutableMapBuilder.b();
    }

    // Region codes starting with "CN_" use a separate base URL.
    public static String getBaseUrl(String str) {
        // A null or empty region falls through to the default base. Both bases end with a slash,
        // so relative paths can be appended.
        if (!TextUtils.isEmpty(str) && str.startsWith("CN_")) {
            return "https://regional-host.example/api/v1/";
        }
        return "https://upload-host.example/api/v1/";
    }
}
