/*
 * Immutable set of thresholds and type lists used to judge image predictions, built either through
 * the nested Builder or the standalone ImagePredictionConfigBuilder, which enforce that all eight
 * properties are present. The Builder only forwards each call to an ImagePredictionConfigBuilder
 * and hands back whatever its build returns. The constructor copies confidenceScore into two more
 * fields, so equality and hashing need only the eight stored properties to cover every value the
 * object exposes.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class ImagePredictionConfig {
    public final ImmutableList allPredictionTypeList;
    public final ImmutableList predictionPassTypeList;
    private final ImmutableList predictionWarningTypeList;
    public final ImmutableList predictionErrorTypeList;
    private final int numberOfPrediction;
    public final double confidenceScore;
    public final double differenceScore;
    public final double highConfidenceScore;
    /**
     * = confidenceScore, under the names the camera prediction filters read (PredicateDispatcher
     * case 4, PredicateCase case 18): a prediction scoring above it counts.
     */
    public final double scoreThreshold;
    public final double threshold;

    public ImagePredictionConfig() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImagePredictionConfig) {
            ImagePredictionConfig imagePredictionConfig = (ImagePredictionConfig) obj;
            // Eight properties are compared; scoreThreshold and threshold are left out because the
            // constructor always sets them from the same argument as confidenceScore. Doubles
            // compare by bit pattern, so NaN matches NaN but 0.0 does not match -0.0.
            if (Objects.equal(this.allPredictionTypeList, imagePredictionConfig.allPredictionTypeList) && Objects.equal(this.predictionPassTypeList, imagePredictionConfig.predictionPassTypeList) && Objects.equal(this.predictionWarningTypeList, imagePredictionConfig.predictionWarningTypeList) && Objects.equal(this.predictionErrorTypeList, imagePredictionConfig.predictionErrorTypeList) && this.numberOfPrediction == imagePredictionConfig.numberOfPrediction && Double.doubleToLongBits(this.confidenceScore) == Double.doubleToLongBits(imagePredictionConfig.confidenceScore) && Double.doubleToLongBits(this.differenceScore) == Double.doubleToLongBits(imagePredictionConfig.differenceScore) && Double.doubleToLongBits(this.highConfidenceScore) == Double.doubleToLongBits(imagePredictionConfig.highConfidenceScore)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same eight properties in declaration order, each XORed in and
        // multiplied by 1000003, keeping it consistent with equals; the int count is XORed in
        // directly.
        return ((((((((((((((this.allPredictionTypeList.hashCode() ^ 1000003) * 1000003) ^ this.predictionPassTypeList.hashCode()) * 1000003) ^ this.predictionWarningTypeList.hashCode()) * 1000003) ^ this.predictionErrorTypeList.hashCode()) * 1000003) ^ this.numberOfPrediction) * 1000003) ^ Double.hashCode(this.confidenceScore)) * 1000003) ^ Double.hashCode(this.differenceScore)) * 1000003) ^ Double.hashCode(this.highConfidenceScore);
    }

    @Override
    public final String toString() {
        ImmutableList immutableList = this.predictionErrorTypeList;
        ImmutableList immutableList2 = this.predictionWarningTypeList;
        ImmutableList immutableList3 = this.predictionPassTypeList;
        // The text lists the eight constructor properties but not the two mirrored thresholds,
        // which would only repeat confidenceScore.
        return "ImagePredictionConfig{allPredictionTypeList=" + String.valueOf(this.allPredictionTypeList) + ", predictionPassTypeList=" + String.valueOf(immutableList3) + ", predictionWarningTypeList=" + String.valueOf(immutableList2) + ", predictionErrorTypeList=" + String.valueOf(immutableList) + ", numberOfPrediction=" + this.numberOfPrediction + ", confidenceScore=" + this.confidenceScore + ", differenceScore=" + this.differenceScore + ", highConfidenceScore=" + this.highConfidenceScore + "}";
    }

    /**
     * No null checks happen here; the builders reject null lists and missing values before this
     * runs, so calling this directly skips those checks.
     */
    public ImagePredictionConfig(ImmutableList immutableList, ImmutableList immutableList2, ImmutableList immutableList3, ImmutableList immutableList4, int i, double d, double d2, double d3) {
        this.allPredictionTypeList = immutableList;
        this.predictionPassTypeList = immutableList2;
        this.predictionWarningTypeList = immutableList3;
        this.predictionErrorTypeList = immutableList4;
        this.numberOfPrediction = i;
        this.confidenceScore = d;
        this.differenceScore = d2;
        this.highConfidenceScore = d3;
        // Both mirrors take d, so for a confidence of 0.6 all of confidenceScore, scoreThreshold
        // and threshold read 0.6.
        this.scoreThreshold = d;
        this.threshold = d;
    }

    /**
     * The builder under the name the server configuration uses: a thin front of
     * {@link ImagePredictionConfigBuilder} (build fails unless all eight properties are set).
     */
    public static final class Builder {
        /**
         * A fresh inner builder per Builder means each wrapper accumulates its own values; calling
         * build twice yields two equal but separate configs.
         */
        private final ImagePredictionConfigBuilder builder = new ImagePredictionConfigBuilder();

        /**
         * The setters return void, so calls cannot be chained; a null list throws
         * NullPointerException from the inner builder right away.
         */
        public final void setAllPredictionTypeList(ImmutableList list) {
            builder.setAllPredictionTypeList(list);
        }

        public final void setPredictionPassTypeList(ImmutableList list) {
            builder.setPredictionPassTypeList(list);
        }

        public final void setPredictionWarningTypeList(ImmutableList list) {
            builder.setPredictionWarningTypeList(list);
        }

        public final void setPredictionErrorTypeList(ImmutableList list) {
            builder.setPredictionErrorTypeList(list);
        }

        public final void setNumberOfPrediction(int numberOfPrediction) {
            builder.setNumberOfPrediction(numberOfPrediction);
        }

        public final void setConfidenceScore(double score) {
            builder.setConfidenceScore(score);
        }

        public final void setDifferenceScore(double score) {
            builder.setDifferenceScore(score);
        }

        public final void setHighConfidenceScore(double score) {
            builder.setHighConfidenceScore(score);
        }

        /**
         * Throws IllegalStateException naming every unset property when any of the eight is
         * missing.
         */
        public final ImagePredictionConfig build() {
            return builder.build();
        }
    }
}
