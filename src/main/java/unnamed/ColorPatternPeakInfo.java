/*
 * Immutable, parcelable value for one colour pattern's peak range: a display pattern name with a
 * lower and an upper bound. create builds the concrete parcelable subclass directly, while builder
 * starts a generated builder pre-filled with neutral values, and getPeakWidth derives the width of
 * the range from the two bounds.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data.$AutoValue_ColorPatternPeakInfo.Builder;
import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data.$AutoValue_ColorPatternPeakInfo;

public abstract class ColorPatternPeakInfo implements Parcelable {

    /**
     * Every property is pre-filled (pattern "NA", both bounds 0), so a caller need set only what
     * differs.
     */
    public static ColorPatternPeakInfoBuilder builder() {
        $AutoValue_ColorPatternPeakInfo.Builder builder =
                new $AutoValue_ColorPatternPeakInfo.Builder();
        builder.setDisplayPattern("NA");
        builder.setLowerBound(0);
        builder.setUpperBound(0);
        return builder;
    }

    public static ColorPatternPeakInfo create(String str, int i, int i2) {
        return new ParcelableColorPatternPeakInfo(str, i, i2);
    }

    /**
     * Bounds are not checked against each other: the red default 67..110 gives 43, and a lower
     * bound above the upper one gives a negative width.
     */
    public int getPeakWidth() {
        return getUpperBound() - getLowerBound();
    }

    public abstract String getDisplayPattern();

    public abstract int getLowerBound();

    public abstract int getUpperBound();
}
