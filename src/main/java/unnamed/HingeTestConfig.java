/*
 * Holds the settings of one hinge test in final fields: resource ids for the description, dialog
 * title, dialog text and failure text, two optional ids, the ordered target angle ranges, and a
 * time limit. The hinge timers and callbacks read it from the activity's hingeConfig. The number
 * of ranges sets how many steps run, and the last range's midpoint goes into the report. equals,
 * hashCode and toString cover every field.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HingeTestConfig {
  public final int descriptionResId;
  public final int dialogTitleResId;
  public final int dialogDescriptionResId;
  public final int failDescriptionResId;
  /**
   * Nullable, unlike the int ids. HingeRetryCallback passes it to finishHinge as it is.
   */
  public final Integer timeoutDescriptionResId;
  public final Integer targetAngleResId;
  /**
   * One step per range, in list order.
   */
  public final List<Range> targetRanges;
  public final long timeoutMillis;

  public HingeTestConfig(
      int descriptionResId,
      int dialogTitleResId,
      int dialogDescriptionResId,
      int failDescriptionResId,
      Integer timeoutDescriptionResId,
      Integer targetAngleResId,
      List<Range> targetRanges,
      long timeoutMillis) {
    this.descriptionResId = descriptionResId;
    this.dialogTitleResId = dialogTitleResId;
    this.dialogDescriptionResId = dialogDescriptionResId;
    this.failDescriptionResId = failDescriptionResId;
    this.timeoutDescriptionResId = timeoutDescriptionResId;
    this.targetAngleResId = targetAngleResId;
    this.targetRanges = targetRanges;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HingeTestConfig)) return false;
    HingeTestConfig hinge = (HingeTestConfig) other;
    // The nullable Integer fields and the list are compared with Intrinsics.areEqual, which
    // accepts null on either side.
    return this.descriptionResId == hinge.descriptionResId
            && this.dialogTitleResId == hinge.dialogTitleResId
            && this.dialogDescriptionResId == hinge.dialogDescriptionResId
            && this.failDescriptionResId == hinge.failDescriptionResId
            && Intrinsics.areEqual(this.timeoutDescriptionResId, hinge.timeoutDescriptionResId)
            && Intrinsics.areEqual(this.targetAngleResId, hinge.targetAngleResId)
            && Intrinsics.areEqual(this.targetRanges, hinge.targetRanges)
            && this.timeoutMillis == hinge.timeoutMillis;
  }

  @Override
  public final int hashCode() {
    int iHashCode = 0;
    // Uses the usual 31-multiplier chain over the fields in declaration order. A null Integer
    // counts as 0.
    int iHashCode2 = (this.timeoutDescriptionResId == null ? 0 : this.timeoutDescriptionResId.hashCode()) + (((((((this.descriptionResId * 31) + this.dialogTitleResId) * 31) + this.dialogDescriptionResId) * 31) + this.failDescriptionResId) * 31);
    if (this.targetAngleResId != null) {
      iHashCode = this.targetAngleResId.hashCode();
    }
    // timeoutMillis is cast to int, keeping only its low 32 bits, which still gives equal hashes
    // for equal objects. targetRanges.hashCode() is called directly, so the list must be non-null.
    return (((((iHashCode2 * 31) + iHashCode) * 31) + this.targetRanges.hashCode()) * 31) + ((int) this.timeoutMillis);
  }

  @Override
  public final String toString() {
    return "HingeTest(descriptionResId=" + this.descriptionResId + ", dialogTitleResId=" + this.dialogTitleResId + ", dialogDescriptionResId=" + this.dialogDescriptionResId + ", failDescriptionResId=" + this.failDescriptionResId + ", timeoutDescriptionResId=" + this.timeoutDescriptionResId + ", targetAngleResId=" + this.targetAngleResId + ", targetRanges=" + this.targetRanges + ", timeoutMillis=" + this.timeoutMillis + ")";
  }
}
