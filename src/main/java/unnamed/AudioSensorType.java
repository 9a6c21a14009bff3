package unnamed;

/** Enum definition of supported Audio sensor type. */
public enum AudioSensorType {
  /**
   * Declaration order fixes each ordinal; reordering changes ordinal() and compareTo.
   */
  MICROPHONE,
  RECEIVER,
  SPEAKER,
  TOP_SPEAKER,
}
