/*
 * Maps each execution name to a fixed upload endpoint in a map built once at class load, and picks
 * an API base URL from a partner code. Several executions share an endpoint: the two camera runs,
 * the four audio runs and the three acoustic calibration runs each map to one URL.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;

/**
 * Upload URLs per execution, and the base API URL.
 */
public final class UploadUrls {
  public static final ImmutableMap uploadUrls;

  static {
    // Values may repeat but keys may not: buildOrThrow throws on a duplicate execution name, which
    // fails class initialization. An execution not put here gets null from a map lookup.
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(ExecutionName.AUTO_REAR_CAMERA,
                    "https://upload-service.example/api/v2/upload/camera?key=");
    builder.put(ExecutionName.AUTO_FRONT_CAMERA,
                    "https://upload-service.example/api/v2/upload/camera?key=");
    builder.put(ExecutionName.AUTO_DISPLAY,
                    "https://upload-service.example/api/v2/upload/display?key=");
    builder.put(ExecutionName.AUTO_CAMERA_FLASH,
                    "https://upload-service.example/api/v2/upload/camera_flash?key=");
    builder.put(ExecutionName.AUTO_SPEAKER,
                    "https://upload-service.example/api/v2/upload/audio?key=");
    builder.put(ExecutionName.AUTO_TOP_SPEAKER,
                    "https://upload-service.example/api/v2/upload/audio?key=");
    builder.put(ExecutionName.AUTO_MICROPHONE,
                    "https://upload-service.example/api/v2/upload/audio?key=");
    builder.put(ExecutionName.AUTO_RECEIVER,
                    "https://upload-service.example/api/v2/upload/audio?key=");
    // The calibration entries use the v1 path, while the automatic runs use v2.
    builder.put(ExecutionName.CALIBRATION_SPEAKER,
                    "https://upload-service.example/api/v1/upload/calibration/acoustic?key=");
    builder.put(ExecutionName.CALIBRATION_TOP_SPEAKER,
                    "https://upload-service.example/api/v1/upload/calibration/acoustic?key=");
    builder.put(ExecutionName.CALIBRATION_MICROPHONE,
                    "https://upload-service.example/api/v1/upload/calibration/acoustic?key=");

    uploadUrls = builder.buildOrThrow();
  }

  /**
   * A partner code starting with CN_ selects the alternate host, while a null, empty or other code
   * gets the default host; the prefix check is case-sensitive, so CN_A selects the alternate host
   * but cn_A does not.
   */
  public static String getUploadBaseUrl(String partnerCode) {
    return !TextUtils.isEmpty((CharSequence)partnerCode) && partnerCode.startsWith("CN_") ? "https://upload-service-cn.example/api/v1/" : "https://upload-service.example/api/v1/";
  }
}
