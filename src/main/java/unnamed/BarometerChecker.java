/*
 * Checks one pressure reading against a fixed window and records pass or fail with message text;
 * update must run before isPassed can be true.
 */
package unnamed;

import java.util.Locale;

public final class BarometerChecker extends SensorChecker {
    @Override
    public final String format(float[] readings) {
        return String.valueOf(readings[0]);
    }

    @Override
    protected final boolean isPassed() {
        float[] values = this.lastValues;
        // Passes only for 700.0 to 1084.8 inclusive, so 1013.25 passes and 650.0 fails; with no
        // stored reading it fails.
        return values != null && values[0] >= 700.0f && values[0] <= 1084.8f;
    }

    @Override
    public final void update(float[] readings) {
        float[] previous = this.lastValues;
        if (previous == null || previous[0] != readings[0]) {
            // Cloning keeps the stored reading apart from the caller's array.
            this.lastValues = (float[]) readings.clone();
        }
        if (isPassed()) {
            this.status = "pass";
            this.errorMessage = "";
            this.info = "";
            return;
        }
        this.status = "fail";
        this.errorMessage = String.format(Locale.getDefault(), "The barometer sensor value is out of pass threshold:%f ~ %f", Float.valueOf(1084.8f), Float.valueOf(700.0f));
        Object[] formatArgs = new Object[1];
        float[] current = this.lastValues;
        formatArgs[0] = Float.valueOf(current != null ? current[0] : 0.0f);
        this.info = String.format(Locale.getDefault(), "%f (pressure)", formatArgs);
    }
}
