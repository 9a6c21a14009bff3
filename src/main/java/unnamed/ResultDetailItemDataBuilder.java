/*
 * Collects the fields of one result detail item and builds it. If any required field is unset, it
 * throws an error that lists every missing property.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public class ResultDetailItemDataBuilder {


    private ImmutableList alertInfoList;


    /**
     * Public and without a setter. Zero means unset, so 0 can never be used as a layout type.
     */
    public int layoutType;


    private String subTitle;


    private String fileFullPath;


    private boolean fileExist;


    private String title;


    /**
     * Public and assigned directly by callers; build still requires it to be non-null.
     */
    public String titleIndex;


    /**
     * Becomes 1 once setFileExist runs. It records that fileExist was chosen, since false is also
     * a valid value.
     */
    private byte state;

    public final ResultDetailItemData build() {
        // fileExist is checked through state rather than through its own value.
        if ((this.state == 1) && (this.title != null) && (this.titleIndex != null) && (this.subTitle != null) && (this.fileFullPath != null) && (this.layoutType != 0) && (this.alertInfoList != null)) {
            return new AutoValue_ResultDetailItemData(this.title, this.titleIndex, this.subTitle, this.fileFullPath,
                    this.layoutType, this.fileExist, this.alertInfoList);
        }
        // For example, a builder with only title and layoutType set fails with "Missing required
        // properties: titleIndex subTitle fileFullPath fileExist resultDetailAlertInfoList".
        StringBuilder localStringBuilder = new StringBuilder();
        if (this.title == null) {
            localStringBuilder.append(" title");
        }
        if (this.titleIndex == null) {
            localStringBuilder.append(" titleIndex");
        }
        if (this.subTitle == null) {
            localStringBuilder.append(" subTitle");
        }
        if (this.fileFullPath == null) {
            localStringBuilder.append(" fileFullPath");
        }
        if (this.layoutType == 0) {
            localStringBuilder.append(" layoutType");
        }
        if (this.state == 0) {
            localStringBuilder.append(" fileExist");
        }
        if (this.alertInfoList == null) {
            localStringBuilder.append(" resultDetailAlertInfoList");
        }
        throw new IllegalStateException("Missing required properties:" + localStringBuilder.toString());
    }


    public final void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
        this.state = 1;
    }


    public final void setFileFullPath(String str) {
        if (str == null) {
            throw new NullPointerException("Null fileFullPath");
        }
        this.fileFullPath = str;
    }


    public final void setAlertInfoList(ImmutableList list) {
        if (list == null) {
            throw new NullPointerException("Null resultDetailAlertInfoList");
        }
        this.alertInfoList = list;
    }


    public final void setSubTitle(String str) {
        if (str == null) {
            throw new NullPointerException("Null subTitle");
        }
        this.subTitle = str;
    }


    public final void setTitle(String str) {
        if (str == null) {
            throw new NullPointerException("Null title");
        }
        this.title = str;
    }

    /** The item's file name, shown as its subtitle: = setSubTitle(name). */
    public final void setFileName(String name) {
        setSubTitle(name);
    }
}
