package unnamed;

/** Keeps the latest distance (cm) reading of the automatic checker's sensor. */
public final class ProximityObserver extends SensorReadingObserver {
    public float value;

    @Override
    protected boolean onReading(float[] values) {
        value = values[0];
        return true;
    }
}
