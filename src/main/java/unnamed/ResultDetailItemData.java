/*
 * Immutable result detail row: title, title index, subtitle, file path, layout type, file-exists
 * flag and alert list. The strings and the list are checked for null in that order. filePath and
 * details are second names for fileFullPath and resultDetailAlertInfoList. Equality, hash and text
 * form use only the seven main fields.
 */
package unnamed;

import android.os.Parcelable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public abstract class ResultDetailItemData implements Parcelable {
  public final String title;
  public final String titleIndex;
  public final String subTitle;
  public final String fileFullPath;
  /** = fileFullPath (the photo viewer reads it under this name). */
  public final String filePath;
  public final int layoutType;
  public final boolean fileExist;
  public final ImmutableList resultDetailAlertInfoList;
  /** = resultDetailAlertInfoList (the result page's alert rows; MappingFunction kind 14). */
  public final ImmutableList details;

  public ResultDetailItemData() {
    // throw null raises a NullPointerException, so the no-argument constructor always fails.
    throw null;
  }

  public ResultDetailItemData(
      String title,
      String titleIndex,
      String subTitle,
      String fileFullPath,
      int layoutType,
      boolean fileExist,
      ImmutableList resultDetailAlertInfoList) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (titleIndex == null) {
      throw new NullPointerException("Null titleIndex");
    }
    this.titleIndex = titleIndex;
    if (subTitle == null) {
      throw new NullPointerException("Null subTitle");
    }
    this.subTitle = subTitle;
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    // filePath holds the same reference as fileFullPath; both are final, so they cannot drift
    // apart.
    this.filePath = fileFullPath;
    this.layoutType = layoutType;
    this.fileExist = fileExist;
    if (resultDetailAlertInfoList == null) {
      throw new NullPointerException("Null resultDetailAlertInfoList");
    }
    this.resultDetailAlertInfoList = resultDetailAlertInfoList;
    // details is the same list reference as resultDetailAlertInfoList.
    this.details = resultDetailAlertInfoList;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultDetailItemData) {
      ResultDetailItemData that = (ResultDetailItemData) o;
      // layoutType and fileExist compare by value. The list uses Objects.equal, which also accepts
      // two nulls, but the constructor never allows a null list.
      if (title.equals(that.title)
          && titleIndex.equals(that.titleIndex)
          && subTitle.equals(that.subTitle)
          && fileFullPath.equals(that.fileFullPath)
          && layoutType == that.layoutType
          && fileExist == that.fileExist
          && Objects.equal(resultDetailAlertInfoList, that.resultDetailAlertInfoList)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash =
        (((title.hashCode() ^ 0xf4243) * 1000003 ^ titleIndex.hashCode()) * 1000003
                ^ subTitle.hashCode())
                * 1000003
            ^ fileFullPath.hashCode();
    int layoutType = this.layoutType;
    UnboxedEnums.checkNotNull(layoutType);
    // 1231 for true and 1237 for false are the values Boolean.hashCode gives. The fields are mixed
    // in constructor order by multiplying by 1000003 and XORing.
    return ((hash * 1000003 ^ layoutType) * 1000003 ^ (true != fileExist ? 1237 : 1231)) * 1000003
        ^ resultDetailAlertInfoList.hashCode();
  }

  @Override
  public final String toString() {
    String list = resultDetailAlertInfoList.toString();
    // The layout type is printed through LayoutTypeNames.nameOf rather than as the raw int.
    return "ResultDetailItemData{title=" + title + ", titleIndex=" + titleIndex + ", subTitle="
        + subTitle + ", fileFullPath=" + fileFullPath + ", layoutType="
        + LayoutTypeNames.nameOf(layoutType) + ", fileExist=" + fileExist
        + ", resultDetailAlertInfoList=" + list + "}";
  }

  /** A {@link ResultDetailItemDataBuilder}, under the name the result-detail rows use. */
  public static class Builder extends ResultDetailItemDataBuilder {
    public Builder() {
    }
  }
}
