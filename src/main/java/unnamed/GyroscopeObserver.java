package unnamed;

/**
 * Records for each axis (x, y, z) whether the gyroscope reported a rotation (a non-zero rate); the
 * pass has what it needs once all three have.
 */
public final class GyroscopeObserver extends SensorReadingObserver {
    public final boolean[] values = new boolean[3];

    @Override
    protected boolean onReading(float[] rates) {
        for (int axis = 0; axis < Math.min(3, rates.length); axis++) {
            if (rates[axis] != 0f) {
                values[axis] = true;
            }
        }
        return values[0] && values[1] && values[2];
    }
}
