/*
 * Records hinge angle readings and passes once they have swept from 0 or below up to 170 or above.
 * The first event is dropped, and each later one is appended to info and to angles. Status is only
 * ever set to "pass" here, never back to fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import com.google.common.flogger.GoogleLogger;

public final class HingeChecker extends SensorChecker {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/checker/sensor/hingesensor/logic/HingePassCriteria");
    private final ArrayList angles = new ArrayList<>();
    private boolean skipFirst = true;

    public HingeChecker() {
    }

    @Override
    public final String format(float[] fArr) {
        return String.valueOf(fArr[0]);
    }

    @Override
    protected final boolean isPassed() {
        ArrayList arrayList = this.angles;
        // Collections.min and max throw on an empty list; update adds an angle before it calls
        // this.
        float floatValue = ((Float) Collections.min(arrayList)).floatValue();
        float floatValue2 = ((Float) Collections.max(arrayList)).floatValue();
        GoogleLogger.Api logBuilder = LOGGER.atWarning();
        GoogleLogger.Api h = logBuilder.withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/checker/sensor/hingesensor/logic/HingePassCriteria",
                "isPassed", 33, "HingePassCriteria.java");
        h.log("%s %s", floatValue, floatValue2);
        // For example, angles 3, 0, 90, 172 give min 0 and max 172, a pass; 5 and 175 fail because
        // the minimum is 5.
        return floatValue2 >= 170.0f && floatValue <= 0.0f;
    }

    @Override
    public final void update(float[] fArr) {
        if (this.skipFirst) {
            this.skipFirst = false;
            return;
        }
        String str = this.info;
        Locale locale = Locale.getDefault();
        Object valueOf = Float.valueOf(fArr[0]);
        // Appends a comma and the value rounded to no decimals, padded to width 4, so 89.6 gives
        // ",  90".
        this.info = str.concat(String.format(locale, ",%4.0f", valueOf));
        this.angles.add(Float.valueOf(fArr[0]));
        if (isPassed()) {
            this.status = "pass";
        }
    }
}
