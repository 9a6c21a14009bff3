/*
 * Immutable value holding how predictions are displayed: a list of all prediction types, pass and
 * warning lists, a map of error types and a confidence score. Instances are made only through the
 * five-argument constructor, and equals, hashCode and toString all cover the same five fields, so
 * two configs built from equal parts compare and hash alike.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DisplayPredictionConfig {
    public final ImmutableList allPredictionTypeList;
    private final ImmutableList predictionPassTypeList;
    private final ImmutableList predictionWarningTypeList;
    public final ImmutableMap predictionErrorTypeMap;
    public final double confidenceScore;

    public DisplayPredictionConfig() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Exact class match is not required by instanceof, but the class is final, so only another
        // DisplayPredictionConfig can get past this check.
        if (obj instanceof DisplayPredictionConfig) {
            DisplayPredictionConfig displayPredictionConfig = (DisplayPredictionConfig) obj;
            // Doubles are compared by their bit patterns, so a NaN score equals another NaN, while
            // 0.0 and -0.0 are unequal, matching what Double.hashCode does in hashCode below.
            if (Objects.equal(this.allPredictionTypeList, displayPredictionConfig.allPredictionTypeList) && Objects.equal(this.predictionPassTypeList, displayPredictionConfig.predictionPassTypeList) && Objects.equal(this.predictionWarningTypeList, displayPredictionConfig.predictionWarningTypeList) && this.predictionErrorTypeMap.equals(displayPredictionConfig.predictionErrorTypeMap) && Double.doubleToLongBits(this.confidenceScore) == Double.doubleToLongBits(displayPredictionConfig.confidenceScore)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in by XOR and then multiplied by 1000003 in declaration
        // order, so swapping the pass and warning lists changes the result.
        return ((((((((this.allPredictionTypeList.hashCode() ^ 1000003) * 1000003) ^ this.predictionPassTypeList.hashCode()) * 1000003) ^ this.predictionWarningTypeList.hashCode()) * 1000003) ^ this.predictionErrorTypeMap.hashCode()) * 1000003) ^ Double.hashCode(this.confidenceScore);
    }

    @Override
    public final String toString() {
        ImmutableMap immutableMap = this.predictionErrorTypeMap;
        ImmutableList immutableList = this.predictionWarningTypeList;
        ImmutableList immutableList2 = this.predictionPassTypeList;
        return "DisplayPredictionConfig{allPredictionTypeList=" + String.valueOf(this.allPredictionTypeList) + ", predictionPassTypeList=" + String.valueOf(immutableList2) + ", predictionWarningTypeList=" + String.valueOf(immutableList) + ", predictionErrorTypeMap=" + String.valueOf(immutableMap) + ", confidenceScore=" + this.confidenceScore + "}";
    }

    public DisplayPredictionConfig(ImmutableList immutableList, ImmutableList immutableList2, ImmutableList immutableList3, ImmutableMap immutableMap, double d) {
        this.allPredictionTypeList = immutableList;
        this.predictionPassTypeList = immutableList2;
        this.predictionWarningTypeList = immutableList3;
        this.predictionErrorTypeMap = immutableMap;
        this.confidenceScore = d;
    }
}
