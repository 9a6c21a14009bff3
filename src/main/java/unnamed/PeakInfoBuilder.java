/*
 * Collects the five PeakInfo values and tracks which int fields were set in a bit mask, so build
 * can name every missing one.
 */
package unnamed;

public final class PeakInfoBuilder {
    private String physicalCameraId;
    private int mostDarkPixelIndex;
    private int mostDarkPixelAmount;
    private int mostWhitePixelIndex;
    private int mostWhitePixelAmount;
    /**
     * Bit 1 is the dark index, 2 the dark amount, 4 the white index and 8 the white amount. 15
     * means all four were set, and zero counts as a set value.
     */
    private byte setBits;


    public final PeakInfo build() {
        String str;
        // Example: with the id and only the two dark setters called, setBits is 3, so build throws
        // "Missing required properties: mostWhitePixelIndex mostWhitePixelAmount".
        if (setBits == 15 && (str = physicalCameraId) != null) {
            return new PeakInfo(str, mostDarkPixelIndex, mostDarkPixelAmount, mostWhitePixelIndex, mostWhitePixelAmount);
        }
        StringBuilder sb = new StringBuilder();
        if (physicalCameraId == null) {
            sb.append(" physicalCameraId");
        }
        if ((1 & setBits) == 0) {
            sb.append(" mostDarkPixelIndex");
        }
        if ((setBits & 2) == 0) {
            sb.append(" mostDarkPixelAmount");
        }
        if ((setBits & 4) == 0) {
            sb.append(" mostWhitePixelIndex");
        }
        if ((setBits & 8) == 0) {
            sb.append(" mostWhitePixelAmount");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setMostDarkPixelAmount(int mostDarkPixelAmount) {
        this.mostDarkPixelAmount = mostDarkPixelAmount;
        setBits = (byte) (setBits | 2);
    }

    public final void setMostDarkPixelIndex(int mostDarkPixelIndex) {
        this.mostDarkPixelIndex = mostDarkPixelIndex;
        setBits = (byte) (setBits | 1);
    }

    public final void setMostWhitePixelAmount(int mostWhitePixelAmount) {
        this.mostWhitePixelAmount = mostWhitePixelAmount;
        setBits = (byte) (setBits | 8);
    }

    public final void setMostWhitePixelIndex(int mostWhitePixelIndex) {
        this.mostWhitePixelIndex = mostWhitePixelIndex;
        setBits = (byte) (setBits | 4);
    }

    /**
     * Rejects null at once, so a stored id is always non-null. Calling any setter again keeps its
     * bit, and the last value wins.
     */
    public final void setPhysicalCameraId(String physicalCameraId) {
        if (physicalCameraId == null) {
            throw new NullPointerException("Null physicalCameraId");
        }
        this.physicalCameraId = physicalCameraId;
    }
}
