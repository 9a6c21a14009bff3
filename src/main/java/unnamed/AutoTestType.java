package unnamed;

/**
 * The chamber tests under the name the main screen and the vibrator logs use: each constant is the
 * {@link TestType} of the same name.
 */
public final class AutoTestType {
    public static final TestType DEFAULT = TestType.DEFAULT;
    public static final TestType AUTO_REAR_CAMERA = TestType.AUTO_REAR_CAMERA;
    public static final TestType AUTO_RAINBOW_SENSOR = TestType.AUTO_RAINBOW_SENSOR;
    public static final TestType AUTO_LDAF = TestType.AUTO_LDAF;
    public static final TestType AUTO_FRONT_CAMERA = TestType.AUTO_FRONT_CAMERA;
    public static final TestType AUTO_AUDIO = TestType.AUTO_AUDIO;
    public static final TestType AUTO_SPEAKER = TestType.AUTO_SPEAKER;
    public static final TestType AUTO_TOP_SPEAKER = TestType.AUTO_TOP_SPEAKER;
    public static final TestType AUTO_RECEIVER = TestType.AUTO_RECEIVER;
    public static final TestType AUTO_MICROPHONE = TestType.AUTO_MICROPHONE;
    public static final TestType AUTO_DISPLAY = TestType.AUTO_DISPLAY;
    public static final TestType AUTO_CAMERA_FLASH = TestType.AUTO_CAMERA_FLASH;
    public static final TestType AUTO_VIBRATOR = TestType.AUTO_VIBRATOR;
    public static final TestType AUTO_TOUCH = TestType.AUTO_TOUCH;
    public static final TestType CAMERA_PATTERN = TestType.CAMERA_PATTERN;
    public static final TestType RECORDER = TestType.RECORDER;
    public static final TestType PLAYER = TestType.PLAYER;
    public static final TestType CALIBRATION_AUDIO = TestType.CALIBRATION_AUDIO;
    public static final TestType CALIBRATION_SPEAKER = TestType.CALIBRATION_SPEAKER;
    public static final TestType CALIBRATION_TOP_SPEAKER = TestType.CALIBRATION_TOP_SPEAKER;
    public static final TestType CALIBRATION_MICROPHONE = TestType.CALIBRATION_MICROPHONE;
    public static final TestType COLOR_PATTERN = TestType.COLOR_PATTERN;
    public static final TestType IDENTIFY_DISPLAY_COLOR = TestType.IDENTIFY_DISPLAY_COLOR;
    public static final TestType DETECT_LIGHT_VARIATION = TestType.DETECT_LIGHT_VARIATION;
    public static final TestType AUDIO_ISOLATION = TestType.AUDIO_ISOLATION;

    private AutoTestType() {
    }
}
