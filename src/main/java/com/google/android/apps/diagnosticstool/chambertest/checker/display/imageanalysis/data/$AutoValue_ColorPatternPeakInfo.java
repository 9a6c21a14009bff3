package com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data;

import unnamed.ColorPatternPeakInfo;

public abstract class $AutoValue_ColorPatternPeakInfo extends ColorPatternPeakInfo {
    private final String displayPattern;
    private final int lowerBound;
    private final int upperBound;

    /**
     * Null displayPattern is rejected here, so equals and hashCode can dereference it without a
     * check.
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
        // Any ColorPatternPeakInfo is accepted and compared through its getters, not only this
        // class.
        if (o instanceof ColorPatternPeakInfo) {
            ColorPatternPeakInfo that = (ColorPatternPeakInfo) o;
            if (this.displayPattern.equals(that.getDisplayPattern()) && this.lowerBound == that.getLowerBound() && this.upperBound == that.getUpperBound()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 1000003. Int overflow wraps silently, which
        // is harmless for hashing.
        return ((((this.displayPattern.hashCode() ^ 1000003) * 1000003) ^ this.lowerBound) * 1000003) ^ this.upperBound;
    }
}
