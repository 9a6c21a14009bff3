/*
 * Immutable value holding an error percentage, a title and a content string, each required to be
 * non-null at construction. equals, hashCode and toString are all based on those three fields.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ResultDetailAlertInfoItemData implements Parcelable {
    public final ErrorPercentage errorPercentage;
    public final String title;
    public final String content;

    public ResultDetailAlertInfoItemData(ErrorPercentage errorPercentage, String title,
                                         String content) {
        // Nulls are rejected up front, so equals, hashCode and toString can call methods on every
        // field without checks.
        if (errorPercentage == null) {
            throw new NullPointerException("Null errorPercentage");
        }
        this.errorPercentage = errorPercentage;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any subclass instance, so a parcelable item equals any other instance with the
        // same three values.
        if (other instanceof ResultDetailAlertInfoItemData) {
            ResultDetailAlertInfoItemData that = (ResultDetailAlertInfoItemData) other;
            if (this.errorPercentage.equals(that.errorPercentage) && this.title.equals(that.title)
                    && this.content
                    .equals(that.content)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order using the multiplier 1000003, so objects that are
        // equal also hash equally.
        return ((((this.errorPercentage.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode())
                * 1000003)
                ^ this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultDetailAlertInfoItemData{errorPercentage=" + this.errorPercentage.toString()
                + ", title=" + this.title + ", content=" + this.content + "}";
    }

    /**
     * This constructor always throws a NullPointerException, so every usable instance is made
     * through the three-argument constructor.
     */
    public ResultDetailAlertInfoItemData() {
        throw null;
    }
}
