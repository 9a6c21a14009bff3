/*
 * Counts each reading whose first value differs from the last kept one, or that arrives when none
 * is kept, and reports "pass" from the third such change on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatedReadingChecker extends SensorChecker {
    private final AtomicInteger count = new AtomicInteger();

    public RepeatedReadingChecker() {
    }

    @Override
    public final String format(float[] fArr) {
        return String.valueOf(fArr[0]);
    }

    @Override
    public final void update(float[] fArr) {
        float[] fArr2 = this.previousValues;
        if (fArr2 == null || fArr2[0] != fArr[0]) {
            // The clone keeps the stored copy apart from the caller's array.
            this.previousValues = (float[]) fArr.clone();
            this.count.incrementAndGet();
        }
        this.status = true != isPassed() ? "fail" : "pass";
    }

    @Override
    protected final boolean isPassed() {
        return this.count.get() >= 3;
    }
}
