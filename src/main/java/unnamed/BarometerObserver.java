package unnamed;

/** Keeps the latest pressure (hPa) reading of the automatic barometer checker. */
public final class BarometerObserver extends SensorReadingObserver {
    public float pressure;

    @Override
    protected boolean onReading(float[] values) {
        pressure = values[0];
        return true;
    }
}
