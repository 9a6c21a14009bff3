/*
 * Immutable value for one alert row: an ErrorPercentage level, a title and a content string, all
 * non-null and checked in that order. Equality, hash and text form use all three. Subclasses
 * supply the Parcelable part.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ResultDetailAlertInfoItem implements Parcelable {
  public final ErrorPercentage errorPercentage;
  public final String title;
  public final String content;

  /**
   * throw null raises a NullPointerException, so every call fails and instances can only come from
   * the three-argument constructor.
   */
  public ResultDetailAlertInfoItem() {
    throw null;
  }

  public ResultDetailAlertInfoItem(ErrorPercentage errorPercentage, String title, String content) {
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
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any subclass with the same level, title and content is equal.
    if (o instanceof ResultDetailAlertInfoItem) {
      ResultDetailAlertInfoItem that = (ResultDetailAlertInfoItem) o;
      if (errorPercentage.equals(that.errorPercentage)
          && title.equals(that.title)
          && content.equals(that.content)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in order by multiplying by 1000003 and XORing in the next hash.
    return ((errorPercentage.hashCode() ^ 0xf4243) * 1000003 ^ title.hashCode()) * 1000003
        ^ content.hashCode();
  }

  @Override
  public final String toString() {
    // The printed prefix is ResultDetailAlertInfoItemData, not the class name.
    return "ResultDetailAlertInfoItemData{errorPercentage=" + errorPercentage.toString()
        + ", title=" + title + ", content=" + content + "}";
  }
}
