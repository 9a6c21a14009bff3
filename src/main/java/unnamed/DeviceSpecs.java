package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableMap;

// DeviceSpecs class provides unified interface to fetch various device specs.
public final class DeviceSpecs {

  public static ImmutableMap specMap;

  /**
   * The product specs of the diagnostic configuration (keys such as microphone_count or
   * ignore_predicted_camera_id, values JsonElement); empty until the configuration is processed.
   */
  public static ImmutableMap serialNumber = ImmutableMap.of();

  /**
   * The same product specs under the name the audio checkers read (speaker_count); the
   * configuration processor sets both together.
   */
  public static ImmutableMap configs = ImmutableMap.of();

  /**
   * Reads the "vibrator_id" key that createHardwareSpec fills with 0.
   */
  public static int getVibratorId(HardwareSpec spec) {
    return spec.get("vibrator_id").getAsInt();
  }

  public static String getTriageCode(HardwareSpec spec) {
    return spec.get("triage_code").getAsString();
  }

  /** Get the serial number via Build API, or "unknown" if it cannot be read. */
  public static final String getSerialNumber() {
    try {
      // Build.getSerial throws SecurityException without the needed permission. That is a
      // RuntimeException, so it yields "unknown".
      return Build.getSerial();
    } catch (RuntimeException e) {
      return "unknown";
    }
  }

  /** = createHardwareSpec: the vibrator self-check's spec when the unit sent none. */
  public static HardwareSpec fromContext(Context context) {
    return createHardwareSpec(context);
  }

  /** The one spec a checker uses when its intent brings none (createHardwareSpec). */
  public static HardwareSpec getDefaultSpec(Context context) {
    return createHardwareSpec(context);
  }

  /**
   * Builds a spec with exactly the keys the getters above read: vibrator_id, device_name from a
   * string resource, and a fixed triage_code.
   */
  public static HardwareSpec createHardwareSpec(Context context) {
    return new HardwareSpec(
        ImmutableMap.of(
            "vibrator_id",
            0,
            "device_name",
            // Device name string resource.
            context.getString(2132017945),
            "triage_code",
            "T026"));
  }
}
