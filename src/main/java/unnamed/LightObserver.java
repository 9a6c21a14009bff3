package unnamed;

/** Keeps the latest light level (lux) reading of the automatic checker's sensor. */
public final class LightObserver extends SensorReadingObserver {
    public float value;

    @Override
    protected boolean onReading(float[] values) {
        value = values[0];
        return true;
    }
}
