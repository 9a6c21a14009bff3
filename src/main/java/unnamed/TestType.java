package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.Map;

/** Represents the types of test that are available in the chamber test framework. */
public enum TestType implements Parcelable {
  DEFAULT(""),

  // Audio analysis criteria: the measurement an audio criterion or calibration value belongs to
  FREQUENCY_RESPONSE("frequency_response"),
  RUB_AND_BUZZ("rub_and_buzz"),
  TOTAL_HARMONIC_DISTORTION("total_harmonic_distortion"),

  // Chamber test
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
  // Calibration test
  CALIBRATION_AUDIO("calibration_audio"),
  CALIBRATION_SPEAKER("calibration_speaker"),
  CALIBRATION_TOP_SPEAKER("calibration_top_speaker"),
  CALIBRATION_MICROPHONE("calibration_microphone"),
  COLOR_PATTERN("color_pattern"),
  IDENTIFY_DISPLAY_COLOR("identify_display_color"),
  DETECT_LIGHT_VARIATION("detect_light_variation"),
  /** = ExecutionName.CALIBRATION_LIGHT, so a paired-unit message keeps its name. */
  CALIBRATION_LIGHT("calibration_light"),
  AUDIO_ISOLATION("audio_isolation");
  public final String value;

  /** The same string as value, under the name the audio sensor keys read. */
  public final String label;

  /** The same string as value, under the name the server configuration's sections use. */
  public final String key;

  /** The same string as value, under the name the touch self-check names its result item by. */
  public final String itemName;

  /** The same string as value, under the name the vibrator and display self-checks use. */
  public final String testName;

  /**
   * Collectors.toMap throws IllegalStateException on a repeated key, so every value string must
   * stay unique or class initialization fails.
   */
  private static final Map<String, TestType> NAME_MAP =
      Arrays.stream(TestType.values())
          .collect(Collectors.toMap(type -> type.value, type -> type));

  /**
   * A string that matches no value yields DEFAULT rather than null.
   */
  public static TestType fromValue(String value) {
    return NAME_MAP.getOrDefault(value, TestType.DEFAULT);
  }

  TestType(String value) {
    this.value = value;
    this.label = value;
    this.key = value;
    this.itemName = value;
    this.testName = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Only the ordinal is written, so reordering or inserting constants changes which type an
    // already-written parcel reads back; an ordinal outside values() throws
    // ArrayIndexOutOfBoundsException when read.
    out.writeInt(ordinal());
  }

  public static final Parcelable.Creator<TestType> CREATOR =
      new Parcelable.Creator<TestType>() {
        @Override
        public TestType createFromParcel(Parcel in) {
          return TestType.values()[in.readInt()];
        }

        @Override
        public TestType[] newArray(int size) {
          return new TestType[size];
        }
      };
}
