/*
 * Sound check outcomes; NO_SOUND and LOW_SOUND select AudioCheckActivity failure codes.
 */
package unnamed;

public enum SoundStatus {
  NO_SOUND,
  LOW_SOUND,
  NORMAL,
  UNDETERMINED,
  ERROR;
}
