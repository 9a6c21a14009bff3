package unnamed;

/**
 * An audio part that the chamber's isolation analysis tells apart: the speakers, the receiver and
 * the microphones, per channel where a part has several, or NA for none. The constants and labels
 * are those of {@link SensorId}.
 *
 * <p>The label is the lower-case constant name ("speaker", "top_speaker_1", "microphone_0"),
 * except NA, which stays "NA". It keys the part's entries in the acoustic configuration and the
 * server's sensor tables; callers read it under the name that fits their use (name, key,
 * configKey, sensorIdType, thresholdKey, sensorId), and all of these hold the same label.
 */
public enum AudioIsolationType {
    RECEIVER("receiver"),
    SPEAKER("speaker"),
    TOP_SPEAKER("top_speaker"),
    MICROPHONE_0("microphone_0"),
    MICROPHONE_1("microphone_1"),
    MICROPHONE_2("microphone_2"),
    RECEIVER_0("receiver_0"),
    RECEIVER_1("receiver_1"),
    RECEIVER_2("receiver_2"),
    SPEAKER_0("speaker_0"),
    SPEAKER_1("speaker_1"),
    SPEAKER_2("speaker_2"),
    TOP_SPEAKER_0("top_speaker_0"),
    TOP_SPEAKER_1("top_speaker_1"),
    TOP_SPEAKER_2("top_speaker_2"),
    NA("NA");

    public final String label;
    public final String name;
    public final String key;
    public final String configKey;
    public final String sensorIdType;
    public final String thresholdKey;
    /** The label as the sensor_id of the audio hardware specs (HardwareTestConfig's triage table). */
    public final String sensorId;

    AudioIsolationType(String label) {
        this.label = label;
        this.name = label;
        this.key = label;
        this.configKey = label;
        this.sensorIdType = label;
        this.thresholdKey = label;
        this.sensorId = label;
    }
}
