/*
 * Possible outcomes of reading a speaker's hardware signal level.
 */
package unnamed;

public enum SignalStatus {
    NO_SOUND,
    LOW_SOUND,
    NORMAL,
    UNDETERMINED,
    ERROR;
}
