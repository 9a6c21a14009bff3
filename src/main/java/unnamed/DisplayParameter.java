/*
 * Immutable set of display test thresholds and camera capture settings: colour pattern peak infos,
 * expected display size, two Canny thresholds, edge tolerance, ISO and exposure time. Instances
 * come from DisplayParameterBuilder, either directly through defaultBuilder or createDefault, or
 * through the nested Builder with its alternative setter names. The public constructor mirrors
 * some fields under second names. equals, hashCode and toString cover only the seven primary
 * fields.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DisplayParameter {
    public final int expectedDisplaySize;
    public final float cannyThreshold2;
    public final int edgeTolerance;
    public final int cameraIso;
    public final long cameraExposureTime;
    public final ImmutableList colorPatternPeakInfo;
    public final float cannyThreshold1;
    /** = expectedDisplaySize (the display result mapping reads it so). */
    public final int size;
    /** = colorPatternPeakInfo: the control-limit peak info of each colour pattern. */
    public final ImmutableList peakInfos;
    /** = colorPatternPeakInfo: the detection parameters a test unit sends with a display capture. */
    public final ImmutableList detectionParams;
    /** = cameraExposureTime (the display self-check's capture setting). */
    public final long exposureTime;
    /** = cameraIso (the display self-check's capture setting). */
    public final int sensitivity;

    /**
     * throw null always raises NullPointerException, so this constructor can never produce an
     * instance.
     */
    public DisplayParameter() {
        throw null;
    }

    /**
     * Each call returns a fresh builder with all seven properties set, so build succeeds without
     * further calls. ColorPatternPeakDefaults supplies the peak ranges, and the expected display
     * size defaults to 0.
     */
    public static final DisplayParameterBuilder defaultBuilder() {
        DisplayParameterBuilder displayParameterBuilder = new DisplayParameterBuilder();
        displayParameterBuilder.setColorPatternPeakInfo(ColorPatternPeakDefaults.DEFAULT_PEAK_INFOS);
        displayParameterBuilder.setExpectedDisplaySize(0);
        displayParameterBuilder.setCannyThreshold1(200f);
        displayParameterBuilder.setCannyThreshold2(250f);
        displayParameterBuilder.setEdgeTolerance(4);
        displayParameterBuilder.setCameraIso(120);
        displayParameterBuilder.setCameraExposureTime(4166666L);
        return displayParameterBuilder;
    }

    /**
     * A builder with every default set (defaultBuilder), under the names the server configuration
     * sets the display thresholds by.
     */
    public static final Builder builder() {
        return new Builder(defaultBuilder());
    }

    /** A thin front of {@link DisplayParameterBuilder} with the server configuration's setter names. */
    public static final class Builder {
        /**
         * Each setter mutates this builder in place, so build may be called repeatedly, and each
         * call builds from the current values.
         */
        private final DisplayParameterBuilder builder;

        Builder(DisplayParameterBuilder builder) {
            this.builder = builder;
        }

        /** The colour patterns' peak info (= setColorPatternPeakInfo). */
        public final void setColorPatternPeakInfos(ImmutableList peakInfos) {
            builder.setColorPatternPeakInfo(peakInfos);
        }

        /** The expected display size (= setExpectedDisplaySize). */
        public final void setDisplaySize(int size) {
            builder.setExpectedDisplaySize(size);
        }

        public final void setCannyThreshold1(float threshold) {
            builder.setCannyThreshold1(threshold);
        }

        public final void setCannyThreshold2(float threshold) {
            builder.setCannyThreshold2(threshold);
        }

        public final void setEdgeTolerance(int tolerance) {
            builder.setEdgeTolerance(tolerance);
        }

        public final void setCameraIso(int iso) {
            builder.setCameraIso(iso);
        }

        public final void setCameraExposureTime(long exposureTime) {
            builder.setCameraExposureTime(exposureTime);
        }

        public final DisplayParameter build() {
            return builder.build();
        }
    }

    /** The builder with every default set; same as defaultBuilder. */
    public static final DisplayParameterBuilder createDefault() {
        return defaultBuilder();
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DisplayParameter) {
            DisplayParameter displayParameter = (DisplayParameter) object;
            // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
            // The alias fields need no check because the constructor copies them from these.
            if (Objects.equal(this.colorPatternPeakInfo, displayParameter.colorPatternPeakInfo) && this.expectedDisplaySize == displayParameter.expectedDisplaySize && Float.floatToIntBits(this.cannyThreshold1) == Float.floatToIntBits(displayParameter.cannyThreshold1) && Float.floatToIntBits(this.cannyThreshold2) == Float.floatToIntBits(displayParameter.cannyThreshold2) && this.edgeTolerance == displayParameter.edgeTolerance && this.cameraIso == displayParameter.cameraIso && this.cameraExposureTime == displayParameter.cameraExposureTime) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long l = this.cameraExposureTime;
        // Starts from the peak list's hash xor 1000003, then for each further field multiplies by
        // 1000003 and xors the field in. The long exposure time is reduced to an int by xoring its
        // high and low 32 bits. This stays consistent with equals, since both use floatToIntBits.
        return (((((((((((((colorPatternPeakInfo.hashCode() ^ 1000003) * 1000003) ^ this.expectedDisplaySize) * 1000003) ^ Float.floatToIntBits(this.cannyThreshold1)) * 1000003) ^ Float.floatToIntBits(this.cannyThreshold2)) * 1000003) ^ this.edgeTolerance) * 1000003) ^ this.cameraIso) * 1000003) ^ ((int) (l ^ (l >>> 32))));
    }

    public final String toString() {
        ImmutableList immutableList = this.colorPatternPeakInfo;
        int i = this.expectedDisplaySize;
        float f = this.cannyThreshold1;
        float f2 = this.cannyThreshold2;
        int i2 = this.edgeTolerance;
        int i3 = this.cameraIso;
        long j = this.cameraExposureTime;
        // sb only totals the field texts so that sb2's starting capacity fits the result.
        StringBuilder sb = new StringBuilder(immutableList.toString());
        sb.append(i);
        sb.append(f);
        sb.append(f2);
        sb.append(i2);
        sb.append(i3);
        sb.append(j);
        StringBuilder sb2 = new StringBuilder(sb.length() + "DisplayParameter{colorPatternPeakInfo=".length());
        // With the defaults the text reads DisplayParameter{colorPatternPeakInfo=[...],
        // expectedDisplaySize=0, cannyThreshold1=200.0, cannyThreshold2=250.0, edgeTolerance=4,
        // cameraIso=120, cameraExposureTime=4166666}.
        sb2.append("DisplayParameter{colorPatternPeakInfo=");
        sb2.append(immutableList);
        sb2.append(", expectedDisplaySize=");
        sb2.append(i);
        sb2.append(", cannyThreshold1=");
        sb2.append(f);
        sb2.append(", cannyThreshold2=");
        sb2.append(f2);
        sb2.append(", edgeTolerance=");
        sb2.append(i2);
        sb2.append(", cameraIso=");
        sb2.append(i3);
        sb2.append(", cameraExposureTime=");
        sb2.append(j);
        sb2.append("}");
        return sb2.toString();
    }

    /**
     * Stores each primary value and copies it into its alias field; all fields are final, so each
     * alias stays equal to its source. hashCode and toString dereference colorPatternPeakInfo, so
     * it must not be null; DisplayParameterBuilder enforces that.
     */
    public DisplayParameter(ImmutableList colorPatternPeakInfo, int expectedDisplaySize, float cannyThreshold1, float cannyThreshold2, int edgeTolerance, int cameraIso, long cameraExposureTime) {
        this.colorPatternPeakInfo = colorPatternPeakInfo;
        this.expectedDisplaySize = expectedDisplaySize;
        this.cannyThreshold1 = cannyThreshold1;
        this.cannyThreshold2 = cannyThreshold2;
        this.edgeTolerance = edgeTolerance;
        this.cameraIso = cameraIso;
        this.cameraExposureTime = cameraExposureTime;
        this.size = expectedDisplaySize;
        this.peakInfos = colorPatternPeakInfo;
        this.detectionParams = colorPatternPeakInfo;
        this.exposureTime = cameraExposureTime;
        this.sensitivity = cameraIso;
    }
}
