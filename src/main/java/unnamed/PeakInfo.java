/*
 * Immutable value holding one image's dark and white histogram peaks, each as a bin index and a
 * pixel count, for a physical camera. It is built through PeakInfoBuilder and compared by all five
 * fields.
 */
package unnamed;

public final class PeakInfo {
    public final String physicalCameraId;
    public final int mostDarkPixelIndex;
    private final int mostDarkPixelAmount;
    public final int mostWhitePixelIndex;
    private final int mostWhitePixelAmount;

    /**
     * Always throws NullPointerException, so instances come only from the five-argument
     * constructor.
     */
    public PeakInfo() {
        throw null;
    }

    /**
     * Stores the values as given; physicalCameraId must be non-null, because equals and hashCode
     * dereference it.
     */
    public PeakInfo(String physicalCameraId, int mostDarkPixelIndex, int mostDarkPixelAmount, int mostWhitePixelIndex, int mostWhitePixelAmount) {
        this.physicalCameraId = physicalCameraId;
        this.mostDarkPixelIndex = mostDarkPixelIndex;
        this.mostDarkPixelAmount = mostDarkPixelAmount;
        this.mostWhitePixelIndex = mostWhitePixelIndex;
        this.mostWhitePixelAmount = mostWhitePixelAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PeakInfo) {
            PeakInfo peakInfo = (PeakInfo) obj;

            if (this.physicalCameraId.equals(peakInfo.physicalCameraId) && this.mostDarkPixelIndex == peakInfo.mostDarkPixelIndex && this.mostDarkPixelAmount == peakInfo.mostDarkPixelAmount && this.mostWhitePixelIndex == peakInfo.mostWhitePixelIndex && this.mostWhitePixelAmount == peakInfo.mostWhitePixelAmount) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals compares, multiplying by 1000003 between XORs
        // with int overflow wrapping, so equal objects hash equally.
        return (((((((this.physicalCameraId.hashCode() ^ 1000003) * 1000003) ^ this.mostDarkPixelIndex) * 1000003) ^ this.mostDarkPixelAmount) * 1000003) ^ this.mostWhitePixelIndex) * 1000003 ^ this.mostWhitePixelAmount;
    }

    @Override
    public final String toString() {
        return "PeakInfo{physicalCameraId=" + physicalCameraId + ", mostDarkPixelIndex=" + mostDarkPixelIndex + ", mostDarkPixelAmount=" + mostDarkPixelAmount
                + ", mostWhitePixelIndex=" + mostWhitePixelIndex + ", mostWhitePixelAmount=" + mostWhitePixelAmount + "}";
    }
}
