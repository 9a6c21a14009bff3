/*
 * Abstract fluent builder for ColorPatternPeakInfo; each setter returns the builder so calls
 * chain, and build yields the finished value.
 */
package unnamed;

public abstract class ColorPatternPeakInfoBuilder {

    public abstract ColorPatternPeakInfoBuilder setDisplayPattern(String str);

    public abstract ColorPatternPeakInfoBuilder setLowerBound(int i);

    public abstract ColorPatternPeakInfoBuilder setUpperBound(int i);

    public abstract ColorPatternPeakInfo build();
}
