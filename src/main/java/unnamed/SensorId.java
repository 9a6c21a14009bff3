package unnamed;

/**
 * The sensor ID used for audio analysis.
 */
public enum SensorId {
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
  NA("NA"),
  ;

  /**
   * Labels are the lower-case constant names, except NA, which stays "NA"; AudioSensorPredicate
   * compares them to a spec's sensor_id.
   */
  public final String label;

  /** = label: the sensor id type an acoustic data key is built with (CriteriaSupport). */
  public final String sensorIdType;

  SensorId(String label) {
    this.label = label;
    this.sensorIdType = label;
  }
}
