/*
 * Gathers the parts of a DisplayPredictionConfig and checks them in build(). The three lists, the
 * error-type map and the confidence score must all be present, or an IllegalStateException names
 * every missing one. The list and map setters reject null at once. The warning list and the score
 * are public fields assigned directly, and build() reads initBits 1 as the score being set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DisplayPredictionConfigBuilder {
  private ImmutableMap predictionErrorTypeMap;
  private ImmutableList predictionPassTypeList;
  public ImmutableList predictionWarningTypeList;
  private ImmutableList allPredictionTypeList;
  public byte initBits;
  public double confidenceScore;

  public final DisplayPredictionConfig build() {
    // Only exactly 1 counts as set, and the nested null checks fall through to the error path at
    // the first gap.
    if(this.initBits == 1) {
      ImmutableList allPredictionTypeList = this.allPredictionTypeList;
      if(allPredictionTypeList != null) {
        ImmutableList predictionPassTypeList = this.predictionPassTypeList;
        if(predictionPassTypeList != null) {
          ImmutableList predictionWarningTypeList = this.predictionWarningTypeList;
          if(predictionWarningTypeList != null) {
            ImmutableMap predictionErrorTypeMap = this.predictionErrorTypeMap;
            if(predictionErrorTypeMap != null) {
              return new DisplayPredictionConfig(allPredictionTypeList,
                predictionPassTypeList,
                predictionWarningTypeList, 
                predictionErrorTypeMap,
                confidenceScore);
            }
          }
        }
      }
    }
    // Appends each missing name with a leading space, in declaration order; for example, a missing
    // pass list and score give "Missing required properties: predictionPassTypeList
    // confidenceScore".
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
    if (this.predictionErrorTypeMap == null) {
      sb.append(" predictionErrorTypeMap");
    }
    if (this.initBits == 0) {
      sb.append(" confidenceScore");
    }

    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
  }

  /**
   * Null fails at once with a message naming the property and leaves any earlier value in place.
   */
  public final void setAllPredictionTypeList(ImmutableList list) {
    if (list == null) {
      throw new NullPointerException("Null allPredictionTypeList");
    } else {
      this.allPredictionTypeList = list;
    }
  }

  public final void setPredictionErrorTypeMap(ImmutableMap map) {
    if (map == null) {
      throw new NullPointerException("Null predictionErrorTypeMap");
    } else {
      this.predictionErrorTypeMap = map;
    }
  }

  public final void setPredictionPassTypeList(ImmutableList list) {
    if (list == null) {
      throw new NullPointerException("Null predictionPassTypeList");
    } else {
      this.predictionPassTypeList = list;
    }
  }
}
