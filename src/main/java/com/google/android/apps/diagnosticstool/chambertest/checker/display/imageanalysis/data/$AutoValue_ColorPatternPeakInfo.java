/*
 * Immutable value holding a display pattern name with an integer lower and upper bound, plus a
 * Builder that checks every property was given before it creates the parcelable subclass. The
 * pattern can never be null: both the constructor and the builder setter reject it. Equality and
 * hashing use all three fields and accept any ColorPatternPeakInfo, not only this class.
 */
package com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data;

import unnamed.ColorPatternPeakInfo;
import unnamed.ColorPatternPeakInfoBuilder;
import unnamed.ParcelableColorPatternPeakInfo;

public abstract class $AutoValue_ColorPatternPeakInfo extends ColorPatternPeakInfo {
    private final String displayPattern;
    private final int lowerBound;
    private final int upperBound;

    /**
     * Rejects a null pattern before any field is assigned; the bounds are stored exactly as
     * passed.
     */
    public $AutoValue_ColorPatternPeakInfo(String displayPattern2, int lowerBound2, int upperBound2) {
        if (displayPattern2 != null) {
            this.displayPattern = displayPattern2;
            this.lowerBound = lowerBound2;
            this.upperBound = upperBound2;
            return;
        }
        throw new NullPointerException("Null displayPattern");
    }

    @Override
    public String getDisplayPattern() {
        return this.displayPattern;
    }

    @Override
    public int getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public int getUpperBound() {
        return this.upperBound;
    }

    @Override
    public String toString() {
        return "ColorPatternPeakInfo{displayPattern=" + this.displayPattern + ", lowerBound=" + this.lowerBound + ", upperBound=" + this.upperBound + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ColorPatternPeakInfo) {
            ColorPatternPeakInfo that = (ColorPatternPeakInfo) o;
            // Compares through the other object's getters, so another ColorPatternPeakInfo
            // implementation holding the same three values counts as equal.
            if (this.displayPattern.equals(that.getDisplayPattern()) && this.lowerBound == that.getLowerBound() && this.upperBound == that.getUpperBound()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with XOR and multiplication by 1000003, using the
        // same fields that equals compares, so equal objects hash alike.
        return ((((this.displayPattern.hashCode() ^ 1000003) * 1000003) ^ this.lowerBound) * 1000003) ^ this.upperBound;
    }

    public static class Builder extends ColorPatternPeakInfoBuilder {
        private String displayPattern;
        private int lowerBound;
        /**
         * Bitmask of which primitive properties were set: bit 1 for lowerBound and bit 2 for
         * upperBound, so 3 means both. An int has no null to mark absence, which is why the mask
         * exists.
         */
        private byte set$0;
        private int upperBound;

        @Override
        public ColorPatternPeakInfo build() {
            // Builds only when both bits are set and the pattern is non-null. Otherwise it names
            // every missing property: with only lowerBound set, the mask is 1 and the message is
            // "Missing required properties: displayPattern upperBound".
            if (this.set$0 == 3 && this.displayPattern != null) {
                return new ParcelableColorPatternPeakInfo(this.displayPattern, this.lowerBound, this.upperBound);
            }
            StringBuilder sb = new StringBuilder();
            if (this.displayPattern == null) {
                sb.append(" displayPattern");
            }
            if ((this.set$0 & 1) == 0) {
                sb.append(" lowerBound");
            }
            if ((this.set$0 & 2) == 0) {
                sb.append(" upperBound");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }

        @Override
        public ColorPatternPeakInfoBuilder setDisplayPattern(String value) {
            // Null is rejected at once here rather than being left for build to report.
            if (value != null) {
                this.displayPattern = value;
                return this;
            }
            throw new NullPointerException("Null displayPattern");
        }

        @Override
        public ColorPatternPeakInfoBuilder setLowerBound(int value) {
            this.lowerBound = value;
            this.set$0 |= 1;
            return this;
        }

        @Override
        public ColorPatternPeakInfoBuilder setUpperBound(int value) {
            this.upperBound = value;
            this.set$0 |= 2;
            return this;
        }
    }
}
