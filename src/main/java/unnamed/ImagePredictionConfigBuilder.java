/*
 * Collects the eight properties of an ImagePredictionConfig one setter at a time and checks in
 * build that each was supplied. List properties count as set once non-null, while the four
 * primitive properties, which have no null value to test, each flip one bit in initBits. Setters
 * may be called again; the last value wins and the bit stays set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImagePredictionConfigBuilder {
    private ImmutableList allPredictionTypeList;
    private ImmutableList predictionPassTypeList;
    private ImmutableList predictionWarningTypeList;
    private ImmutableList predictionErrorTypeList;
    private int numberOfPrediction;
    private double confidenceScore;
    private double differenceScore;
    private double highConfidenceScore;
    /**
     * Bits 1, 2, 4 and 8 record numberOfPrediction, confidenceScore, differenceScore and
     * highConfidenceScore; 15 means all four were given, even if a value given was zero.
     */
    private byte initBits;

    public ImagePredictionConfigBuilder() {
    }

    public final void setAllPredictionTypeList(ImmutableList immutableList) {
        // Null is rejected here rather than stored, so a null list never reaches build as if it
        // had been set.
        if (immutableList == null) {
            throw new NullPointerException("Null allPredictionTypeList");
        }
        this.allPredictionTypeList = immutableList;
    }

    public final void setPredictionPassTypeList(ImmutableList immutableList) {
        if (immutableList == null) {
            throw new NullPointerException("Null predictionPassTypeList");
        }
        this.predictionPassTypeList = immutableList;
    }

    public final void setPredictionWarningTypeList(ImmutableList immutableList) {
        if (immutableList == null) {
            throw new NullPointerException("Null predictionWarningTypeList");
        }
        this.predictionWarningTypeList = immutableList;
    }

    public final void setPredictionErrorTypeList(ImmutableList immutableList) {
        if (immutableList == null) {
            throw new NullPointerException("Null predictionErrorTypeList");
        }
        this.predictionErrorTypeList = immutableList;
    }

    public final void setNumberOfPrediction(int i) {
        this.numberOfPrediction = i;
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setConfidenceScore(double d) {
        this.confidenceScore = d;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setDifferenceScore(double d) {
        this.differenceScore = d;
        this.initBits = (byte) (this.initBits | 4);
    }

    public final void setHighConfidenceScore(double d) {
        this.highConfidenceScore = d;
        this.initBits = (byte) (this.initBits | 8);
    }

    public final ImagePredictionConfig build() {
        ImmutableList immutableList;
        ImmutableList immutableList2;
        ImmutableList immutableList3;
        ImmutableList immutableList4;
        // Each list is read into its local only if every earlier test passed; short-circuiting
        // means that reaching the return below guarantees all four locals hold non-null lists and
        // all four bits are set.
        if (this.initBits != 15 || (immutableList = this.allPredictionTypeList) == null || (immutableList2 = this.predictionPassTypeList) == null || (immutableList3 = this.predictionWarningTypeList) == null || (immutableList4 = this.predictionErrorTypeList) == null) {
            // The message names every missing property, not just the first. Example: lists all set
            // but only setConfidenceScore called gives initBits 2, so the text is "Missing
            // required properties: numberOfPrediction differenceScore highConfidenceScore".
            StringBuilder sb = new StringBuilder();
            if (this.allPredictionTypeList == null) {
                sb.append(" allPredictionTypeList");
            }
            if (this.predictionPassTypeList == null) {
                sb.append(" predictionPassTypeList");
            }
            if (this.predictionWarningTypeList == null) {
                sb.append(" predictionWarningTypeList");
            }
            if (this.predictionErrorTypeList == null) {
                sb.append(" predictionErrorTypeList");
            }
            if ((this.initBits & 1) == 0) {
                sb.append(" numberOfPrediction");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" confidenceScore");
            }
            if ((this.initBits & 4) == 0) {
                sb.append(" differenceScore");
            }
            if ((this.initBits & 8) == 0) {
                sb.append(" highConfidenceScore");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new ImagePredictionConfig(immutableList, immutableList2, immutableList3, immutableList4, this.numberOfPrediction, this.confidenceScore, this.differenceScore, this.highConfidenceScore);
    }
}
