/*
 * Enumerates the kinds of test execution, each tied to a string value that also serves as its
 * device name and result key. fromValue looks a string up in a value-to-constant map and falls
 * back to DEFAULT. The Parcelable methods carry a constant across a Parcel as its ordinal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.Map;

public enum ExecutionName implements Parcelable {
  DEFAULT(""),
  AUTO_REAR_CAMERA("auto_rear_camera"),
  AUTO_RAINBOW_SENSOR("auto_rainbow_sensor"),
  AUTO_LDAF("auto_ldaf"),
  AUTO_FRONT_CAMERA("auto_front_camera"),
  AUTO_AUDIO("auto_audio"),
  AUTO_SPEAKER("auto_speaker"),
  AUTO_TOP_SPEAKER("auto_top_speaker"),
  AUTO_RECEIVER("auto_receiver"),
  AUTO_MICROPHONE("auto_microphone"),
  AUTO_DISPLAY("auto_display"),
  AUTO_CAMERA_FLASH("auto_camera_flash"),
  AUTO_VIBRATOR("auto_vibrator"),
  AUTO_TOUCH("auto_touch"),
  CAMERA_PATTERN("camera_pattern"),
  RECORDER("recorder"),
  PLAYER("player"),
  CALIBRATION_AUDIO("calibration_audio"),
  CALIBRATION_SPEAKER("calibration_speaker"),
  CALIBRATION_TOP_SPEAKER("calibration_top_speaker"),
  CALIBRATION_MICROPHONE("calibration_microphone"),
  COLOR_PATTERN("color_pattern"),
  IDENTIFY_DISPLAY_COLOR("identify_display_color"),
  DETECT_LIGHT_VARIATION("detect_light_variation"),
  /** The test unit's light calibration (its camera against the golden unit's black screen). */
  CALIBRATION_LIGHT("calibration_light"),
  AUDIO_ISOLATION("audio_isolation");

  public final String value;
  /** = value: what a hardware spec's "device_name" holds for this execution (HardwareTestConfig). */
  public final String deviceName;
  /** = value: the key a result of this execution is reported under (the golden unit's name). */
  public final String key;
  /**
   * Collectors.toMap throws IllegalStateException on duplicate keys, so every constant's value
   * must be unique. DEFAULT is stored under its empty value.
   */
  private static final Map<String, ExecutionName> BY_VALUE =
      Arrays.stream(values()).collect(Collectors.toMap(value -> value.value, key -> key));

  public static final Parcelable.Creator<ExecutionName> CREATOR =
      new Parcelable.Creator<ExecutionName>() {
        @Override
        public ExecutionName createFromParcel(Parcel parcel) {
          // Reading relies on the ordinal that writeToParcel wrote, so both sides need the same
          // constant order. Inserting a constant shifts every later ordinal, and an out-of-range
          // int throws ArrayIndexOutOfBoundsException.
          int ordinal = parcel.readInt();
          return ExecutionName.values()[ordinal];
        }

        @Override
        public ExecutionName[] newArray(int size) {
          return new ExecutionName[size];
        }
      };

  ExecutionName(String value) {
    this.value = value;
    this.deviceName = value;
    this.key = value;
  }

  public static ExecutionName fromValue(String value) {
    // For example, "auto_ldaf" returns AUTO_LDAF, while an unknown string such as "auto_x" returns
    // DEFAULT.
    return BY_VALUE.containsKey(value) ? BY_VALUE.get(value) : DEFAULT;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.ordinal());
  }
}
