package unnamed;

import java.util.Arrays;

/** Keeps the latest x, y, z acceleration (m/s^2) of the automatic accelerometer checker. */
public final class AccelerometerObserver extends SensorReadingObserver {
    public float[] distances = new float[3];

    @Override
    protected boolean onReading(float[] values) {
        distances = Arrays.copyOf(values, 3);
        return true;
    }
}
