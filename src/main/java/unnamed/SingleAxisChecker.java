/*
 * Passes once the first value changes after the first reading; a repeated value leaves the status
 * as it was.
 */
package unnamed;

import java.util.Locale;

public final class SingleAxisChecker extends SensorChecker {
    private boolean enabled = false;
    private Float lastValue = null;

    @Override
    public final String format(float[] fArr) {
        return String.format(Locale.getDefault(), "X: %f", Float.valueOf(fArr[0]));
    }

    @Override
    protected final boolean isPassed() {
        return enabled;
    }

    @Override
    public final void update(float[] fArr) {
        float f = fArr[0];
        Float f2 = this.lastValue;
        if (f2 == null || f2.floatValue() != f) {
            // The very first reading finds no lastValue and fails; for example, 0.5, 0.5, 0.7
            // gives fail, then unchanged, then pass.
            this.enabled = this.lastValue != null;
            this.lastValue = Float.valueOf(f);
            boolean z = this.enabled;
            this.status = true != z ? "fail" : "pass";
            this.errorMessage = true != z ? "sensor is not successfully enabled" : "";
        }
    }
}
