/*
 * Value type for one hinge step: the resource ids of its description, its dialog's title and text,
 * and the text shown when the step fails. Equality and hash use all four ids, so indexOf can find
 * the current step in the step list.
 */
package unnamed;

public final class HingeTest {
    public final int descriptionResId;
    public final int dialogTitleResId;
    public final int dialogDescriptionResId;
    public final int failDescriptionResId;

    public HingeTest(int descriptionResId, int dialogTitleResId, int dialogDescriptionResId, int failDescriptionResId) {
        this.descriptionResId = descriptionResId;
        this.dialogTitleResId = dialogTitleResId;
        this.dialogDescriptionResId = dialogDescriptionResId;
        this.failDescriptionResId = failDescriptionResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HingeTest)) return false;
        HingeTest that = (HingeTest) other;
        if (this.descriptionResId != that.descriptionResId) return false;
        if (this.dialogTitleResId != that.dialogTitleResId) return false;
        if (this.dialogDescriptionResId != that.dialogDescriptionResId) return false;
        if (this.failDescriptionResId != that.failDescriptionResId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: ids 1, 2, 3, 4 hash to ((1·31+2)·31+3)·31+4 = 31810; large ids overflow and
        // wrap, which still gives the same hash for equal steps.
        return ((this.descriptionResId * 31 + this.dialogTitleResId) * 31 + this.dialogDescriptionResId) * 31 + this.failDescriptionResId;
    }

    @Override
    public final String toString() {
        return "HingeTest(descriptionResId=" + this.descriptionResId + ", dialogTitleResId=" + this.dialogTitleResId + ", dialogDescriptionResId=" + this.dialogDescriptionResId + ", failDescriptionResId=" + this.failDescriptionResId + ")";
    }
}
