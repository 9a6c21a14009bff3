package com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data;

import unnamed.ColorPatternPeakInfo;
import unnamed.ColorPatternPeakInfoBuilder;
import unnamed.ParcelableColorPatternPeakInfo;

/**
 * The int bounds cannot be null, so bits in set$0 record whether each was set: 1 is lowerBound and
 * 2 is upperBound.
 */
public class $AutoValue_ColorPatternPeakInfo$Builder extends ColorPatternPeakInfoBuilder {
    private String displayPattern;
    private int lowerBound;
    private byte set$0;
    private int upperBound;

    @Override
    public ColorPatternPeakInfo build() {
        // A value of 3 means both bounds were set, including a deliberate 0.
        if (this.set$0 == 3 && this.displayPattern != null) {
            return new ParcelableColorPatternPeakInfo(this.displayPattern, this.lowerBound, this.upperBound);
        }
        // The message lists every missing property. For example, with only lowerBound set, set$0
        // is 1 and the message ends with " upperBound".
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
