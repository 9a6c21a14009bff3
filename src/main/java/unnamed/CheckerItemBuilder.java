package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builds the list item of a checker activity from its meta-data (CheckerItem.newBuilder(),
 * DiagnosticItemList): the activity class is the item's id, name and checkName; the group is its
 * category; the checker's resource id its index; the hardware specs of its feature key its items.
 * A new item has no results yet ("untested" on both sides).
 */
public final class CheckerItemBuilder {
    private String checkName = "";
    private String title = "";
    private String description = "";
    private String groupName = "";
    private String sectionName;
    private String featureKey = "";
    private int resourceId;
    private ImmutableList hardwareSpecs = ImmutableList.of();
    /** The display the item is for ("Inner_Display", "Outer_Display"), or null for all. */
    public String displayType;
    public int iconRes;

    public CheckerItemBuilder() {}

    public CheckerItemBuilder setCheckName(String checkName) {
        this.checkName = checkName;
        return this;
    }

    public CheckerItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CheckerItemBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public CheckerItemBuilder setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public CheckerItemBuilder setSectionName(String sectionName) {
        this.sectionName = sectionName;
        return this;
    }

    public CheckerItemBuilder setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
        return this;
    }

    /** The checker's name resource (meta-data "resource_id"). */
    public CheckerItemBuilder setResourceId(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public CheckerItemBuilder setHardwareSpecs(ImmutableList hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
        return this;
    }

    /**
     * A check of the main list (CheckGroup's item) as the result summary reads it: its activity,
     * its name (what a device name stands in for in its failure lines), its list key, section and
     * screen, and the hardware specs of its card.
     */
    public static CheckerItem from(DisplayDirectory check) {
        CheckerItemBuilder builder = new CheckerItemBuilder().setCheckName(check.activityName)
                .setGroupName(check.name).setSectionName(check.group).setFeatureKey(check.key)
                .setHardwareSpecs(check.triageCodes);
        builder.displayType = check.className;
        return builder.build();
    }

    public CheckerItem build() {
        CheckerItem item = new ParcelableResult(checkName, null, title, description, checkName,
                groupName, resourceId, hardwareSpecs, featureKey, "", "");
        item.checkName = checkName;
        item.checkerName = checkName;
        item.activityName = checkName;
        item.className = checkName;
        item.groupName = groupName;
        // A failure line of the check names the failing device in place of the checker's name.
        item.placeholder = groupName;
        item.sectionName = sectionName;
        item.displayType = displayType;
        item.iconRes = iconRes;
        item.firstStatus = "untested";
        item.secondStatus = "untested";
        return item;
    }
}
