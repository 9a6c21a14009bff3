package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The {@link ResultDetailItemData} that {@link ResultDetailItemBuilder} makes: the same value as
 * the one {@link ResultDetailItemDataBuilder} makes, under the name its builder uses.
 */
public final class AutoResultDetailItemData extends AutoValue_ResultDetailItemData {
    public AutoResultDetailItemData(String title, String titleIndex, String subTitle,
            String fileFullPath, int layoutType, boolean fileExist,
            ImmutableList resultDetailAlertInfoList) {
        super(title, titleIndex, subTitle, fileFullPath, layoutType, fileExist,
                resultDetailAlertInfoList);
    }
}
