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

    public CheckerItem build() {
        CheckerItem item = new ParcelableResult(checkName, null, title, description, checkName,
                groupName, resourceId, hardwareSpecs, featureKey, "", "");
        item.checkName = checkName;
        item.checkerName = checkName;
        item.activityName = checkName;
        item.className = checkName;
        item.groupName = groupName;
        item.sectionName = sectionName;
        item.displayType = displayType;
        item.iconRes = iconRes;
        item.firstStatus = "untested";
        item.secondStatus = "untested";
        return item;
    }
}
