/*
 * Collects the fields of a result detail row and builds an AutoResultDetailItemData once every
 * required one is set. Two fields have alternate names, position for titleIndex and
 * resultDetailLayoutType for layoutType, and build merges them. Setters reject null at once, and
 * build reports all missing fields together. Whether fileExist was set is tracked in setBits,
 * because a boolean has no unset value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ResultDetailItemBuilder {
  /**
   * A public field with no null check; null counts as unset.
   */
  public String titleIndex;
  /** The title index under the name the audio result mapper (AudioDataMapper) sets it; build() takes it when titleIndex was not set. */
  public String position;
  /**
   * 0 counts as unset, so a row with layout type 0 can never be built.
   */
  public int layoutType;
  /**
   * The layout type under the name the result-page mappers (ResultMapper2) set it; build() takes it
   * when layoutType was not set.
   */
  public int resultDetailLayoutType;
  private String title;
  private String subTitle;
  private String fileFullPath;
  private boolean fileExist;
  private ImmutableList resultDetailAlertInfoList;
  /** 1 once {@link #setFileExist} has been called. */
  private byte setBits;

  public final ResultDetailItemData build() {
    // build changes the builder: a set titleIndex wins, and position is used only when titleIndex
    // is null. For example, position "3" with titleIndex unset gives titleIndex "3".
    if (this.titleIndex == null) {
      this.titleIndex = this.position;
    }
    // The same fallback applies to layout types: layoutType 0 takes resultDetailLayoutType, which
    // may itself be 0.
    if (this.layoutType == 0) {
      this.layoutType = this.resultDetailLayoutType;
    }
    // Any unset field makes this chain fall through to the error path below.
    if (setBits == 1) {
      String title = this.title;
      if (title != null) {
        String titleIndex = this.titleIndex;
        if (titleIndex != null) {
          String subTitle = this.subTitle;
          if (subTitle != null) {
            String fileFullPath = this.fileFullPath;
            if (fileFullPath != null) {
              int layoutType = this.layoutType;
              if (layoutType != 0) {
                ImmutableList resultDetailAlertInfoList = this.resultDetailAlertInfoList;
                if (resultDetailAlertInfoList != null) {
                  return new AutoResultDetailItemData(
                      title, titleIndex, subTitle, fileFullPath, layoutType, fileExist,
                      resultDetailAlertInfoList);
                }
              }
            }
          }
        }
      }
    }
    // For example, with only title and fileExist set, the message is "Missing required properties:
    // titleIndex subTitle fileFullPath layoutType resultDetailAlertInfoList".
    StringBuilder missing = new StringBuilder();
    if (this.title == null) {
      missing.append(" title");
    }
    if (this.titleIndex == null) {
      missing.append(" titleIndex");
    }
    if (this.subTitle == null) {
      missing.append(" subTitle");
    }
    if (this.fileFullPath == null) {
      missing.append(" fileFullPath");
    }
    if (this.layoutType == 0) {
      missing.append(" layoutType");
    }
    // fileExist is reported missing whenever setFileExist was never called, even though the field
    // defaults to false.
    if (setBits == 0) {
      missing.append(" fileExist");
    }
    if (this.resultDetailAlertInfoList == null) {
      missing.append(" resultDetailAlertInfoList");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  public final void setFileExist(boolean fileExist) {
    this.fileExist = fileExist;
    // Calling setFileExist(false) also marks the flag as set.
    setBits = 1;
  }

  public final void setFileFullPath(String fileFullPath) {
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
  }

  /** = setResultDetailAlertInfoList (the name AudioDataMapper uses). */
  public final void setAlertInfoList(ImmutableList alertInfoList) {
    setResultDetailAlertInfoList(alertInfoList);
  }

  public final void setResultDetailAlertInfoList(ImmutableList resultDetailAlertInfoList) {
    if (resultDetailAlertInfoList == null) {
      throw new NullPointerException("Null resultDetailAlertInfoList");
    }
    this.resultDetailAlertInfoList = resultDetailAlertInfoList;
  }

  public final void setSubTitle(String subTitle) {
    if (subTitle == null) {
      throw new NullPointerException("Null subTitle");
    }
    this.subTitle = subTitle;
  }

  public final void setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }
}
