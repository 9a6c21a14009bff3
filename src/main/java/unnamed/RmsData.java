/*
 * Holds one channel's peak RMS level in dBFS, next to a fixed -60.0 dBFS threshold that toString
 * prints; MicResultTracker compares maxDbfs with -60.0 to pick pass or fail.
 */
package unnamed;

public final class RmsData {
    public final double maxDbfs;

    public RmsData() {
        throw null;
    }

    public RmsData(double maxDbfs) {
        this.maxDbfs = maxDbfs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RmsData) {
            double maxDbfs = ((RmsData) obj).maxDbfs;
            // Bit patterns are compared rather than using ==, so NaN equals NaN and 0.0 differs
            // from -0.0.
            if (Double.doubleToLongBits(this.maxDbfs) == Double.doubleToLongBits(maxDbfs)
                    && Double.doubleToLongBits(-60.0) == Double.doubleToLongBits(-60.0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        double d = this.maxDbfs;
        // Folds the 64-bit pattern into an int and mixes in 1000003, so equal bit patterns, as
        // equals requires, give equal hashes.
        return ((int) (Double.doubleToLongBits(d) ^ (Double.doubleToLongBits(d) >>> 32)) ^ 1000003) * 1000003
                ^ (int) (Double.doubleToLongBits(-60.0) ^ (Double.doubleToLongBits(-60.0) >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RmsData{maxDbfs=");
        sb.append(maxDbfs);
        sb.append(", thresholdDbfs=");
        sb.append(-60.0);
        sb.append("}");
        return sb.toString();
    }
}
