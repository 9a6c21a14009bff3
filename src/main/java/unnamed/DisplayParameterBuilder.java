/*
 * Mutable builder that collects DisplayParameter's seven properties and checks in build that all
 * were set. The peak info list counts as set when it is non-null. Each of the six primitives has
 * one bit in setFlags, since a primitive has no unset value. Setters return nothing, so calls
 * cannot chain.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class DisplayParameterBuilder {
    private ImmutableList colorPatternPeakInfo;
    private int expectedDisplaySize;
    private float cannyThreshold1;
    private float cannyThreshold2;
    private int edgeTolerance;
    private int cameraIso;
    private long cameraExposureTime;
    /**
     * Bits: 1 expectedDisplaySize, 2 cannyThreshold1, 4 cannyThreshold2, 8 edgeTolerance, 16
     * cameraIso, 32 cameraExposureTime; 63 means all six are set.
     */
    private byte setFlags;

    public final DisplayParameter build() {
        // Lists every missing property. For example, with only the peak info, ISO and exposure
        // set, setFlags is 48 and the message ends with expectedDisplaySize cannyThreshold1
        // cannyThreshold2 edgeTolerance.
        if (setFlags != 63 || this.colorPatternPeakInfo == null) {
            StringBuilder sb = new StringBuilder();
            if (this.colorPatternPeakInfo == null) {
                sb.append(" colorPatternPeakInfo");
            }
            if ((setFlags & 1) == 0) {
                sb.append(" expectedDisplaySize");
            }
            if ((setFlags & 2) == 0) {
                sb.append(" cannyThreshold1");
            }
            if ((setFlags & 4) == 0) {
                sb.append(" cannyThreshold2");
            }
            if ((setFlags & 8) == 0) {
                sb.append(" edgeTolerance");
            }
            if ((setFlags & 16) == 0) {
                sb.append(" cameraIso");
            }
            if ((setFlags & 32) == 0) {
                sb.append(" cameraExposureTime");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new DisplayParameter(
                this.colorPatternPeakInfo,
                this.expectedDisplaySize,
                this.cannyThreshold1,
                this.cannyThreshold2,
                this.edgeTolerance,
                this.cameraIso,
                this.cameraExposureTime
        );
    }

    public final void setCameraExposureTime(long j) {
        this.cameraExposureTime = j;
        // Setting a property again overwrites the value, and OR-ing the bit again changes nothing.
        this.setFlags = (byte) (setFlags | 32);
    }

    public final void setCameraIso(int i) {
        this.cameraIso = i;
        this.setFlags = (byte) (setFlags | 16);
    }

    public final void setCannyThreshold1(float f) {
        this.cannyThreshold1 = f;
        this.setFlags = (byte) (setFlags | 2);
    }

    public final void setCannyThreshold2(float f) {
        this.cannyThreshold2 = f;
        this.setFlags = (byte) (setFlags | 4);
    }

    public final void setColorPatternPeakInfo(ImmutableList immutableList) {
        // Null is rejected at once rather than at build, so build's null check fires only when
        // this setter was never called.
        if (immutableList == null) {
            throw new NullPointerException("Null colorPatternPeakInfo");
        }
        this.colorPatternPeakInfo = immutableList;
    }

    public final void setEdgeTolerance(int i) {
        this.edgeTolerance = i;
        setFlags = (byte) (setFlags | 8);
    }

    public final void setExpectedDisplaySize(int i) {
        this.expectedDisplaySize = i;
        setFlags = (byte) (setFlags | 1);
    }
}
