/*
 * Judges a sensor by its first axis only, and formats each reading as "X: " followed by that
 * value.
 */
package unnamed;

import java.util.Locale;

public final class XAxisChecker extends SensorChecker {

    private boolean passed = false;
    private Float lastValue = null;

    public XAxisChecker() {
    }

    @Override
    public final String format(float[] values) {
        return String.format(Locale.getDefault(), "X: %f", new Object[]{
                Float.valueOf(values[0])
        });
    }

    // Passes once a second, different value has been reported.
    @Override
    public final void update(float values[]) {
        float value = values[0];
        // Repeated equal values change nothing. For example, 1.0 gives "fail", a second 1.0 is
        // ignored, and 2.0 gives "pass", which then stays. NaN never equals itself, so a repeated
        // NaN counts as a change.
        if (lastValue == null || lastValue.floatValue() != value) {
            Float float1 = lastValue;
            boolean flag = false;
            if (float1 != null) {
                flag = true;
            }
            passed = flag;
            lastValue = Float.valueOf(value);
            status = passed ? "pass" : "fail";
            errorMessage = passed ? "" : "sensor is not successfully enabled";
        }
    }

    @Override
    protected final boolean isPassed() {
        return passed;
    }

}
