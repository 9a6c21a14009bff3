package unnamed;

/**
 * The sensor locations of the chamber audio test under the name the runner callbacks use: the same
 * constants as {@link SensorLocation}.
 */
public final class SensorProvider {
    private SensorProvider() {}

    /** The microphone (the sensor that records rather than plays). */
    public static final SensorLocation MICROPHONE = SensorLocation.MICROPHONE;
}
