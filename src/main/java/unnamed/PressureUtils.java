package unnamed;

/** The pass range of the automatic barometer check: 700.0 to 1084.8 hPa, both included. */
public final class PressureUtils {
    public static final float MIN_PRESSURE = 700.0F;
    public static final float MAX_PRESSURE = 1084.8F;

    private PressureUtils() {}

    public static boolean isWithinThreshold(float pressure) {
        return pressure >= MIN_PRESSURE && pressure <= MAX_PRESSURE;
    }
}
