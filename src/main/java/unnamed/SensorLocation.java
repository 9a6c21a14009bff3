/*
 * Four constants naming where an audio sensor sits, with no fields or methods.
 */
package unnamed;

public enum SensorLocation {
  MICROPHONE,
  RECEIVER,
  SPEAKER,
  TOP_SPEAKER
}
