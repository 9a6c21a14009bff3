package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builds a check of the main screen's list (DisplayDirectory.builder()) from a checker activity's
 * meta-data, or copies one to record a result (new DisplayDirectoryBuilder(item)). A new check
 * has no results yet ("not_ready" on both sides).
 */
public final class DisplayDirectoryBuilder {

    private final DisplayDirectory item = new DisplayDirectory();

    /** The screen the check is listed for ("Inner_Display", "Outer_Display"); null for every screen. */
    public String screenType;
    /** A result to record: the manual run's result ("pass", "fail", "not_ready"). */
    public String checkResult;
    /** A result to record: the automatic run's result. */
    public String checkDetail;

    public DisplayDirectoryBuilder() {
        this.item.manualResult = "not_ready";
        this.item.autoResult = "not_ready";
        this.checkResult = "not_ready";
        this.checkDetail = "not_ready";
    }

    /** A copy of source, to change. */
    public DisplayDirectoryBuilder(DisplayDirectory source) {
        DisplayDirectory item = this.item;
        item.name = source.name;
        item.checkId = source.checkId;
        item.key = source.key;
        item.group = source.group;
        item.tag = source.tag;
        item.className = source.className;
        item.manualResult = source.manualResult;
        item.autoResult = source.autoResult;
        item.title = source.title;
        item.triageCodes = source.triageCodes;
        item.activity = source.activity;
        item.activityName = source.activityName;
        item.path = source.path;
        item.iconRes = source.iconRes;
        item.groupName = source.groupName;
        item.checkName = source.checkName;
        item.groupCategory = source.groupCategory;
        this.screenType = source.className;
        this.checkResult = source.manualResult;
        this.checkDetail = source.autoResult;
    }

    /** The name of the group the check is listed in. */
    public final DisplayDirectoryBuilder setGroup(String groupName) {
        this.item.group = groupName;
        this.item.groupName = groupName;
        return this;
    }

    /** The checker activity's class name that starts the check. */
    public final DisplayDirectoryBuilder setClassName(String className) {
        this.item.title = className;
        this.item.activityName = className;
        this.item.activity = className;
        return this;
    }

    /** The check's name (the checker's feature name). */
    public final DisplayDirectoryBuilder setFeatureName(String name) {
        this.item.name = name;
        return this;
    }

    /**
     * The check's key: the name, or "(screen type)name" for a check of one screen (see
     * DisplayDirectory.key).
     */
    public final DisplayDirectoryBuilder setTitle(String title) {
        this.item.key = title;
        this.item.checkName = title;
        this.item.checkId = title;
        return this;
    }

    /** The status text shown before the check has run. */
    public final DisplayDirectoryBuilder setLabel(String label) {
        this.item.tag = label;
        return this;
    }

    /** The check's icon (a drawable resource). */
    public final DisplayDirectoryBuilder setResourceId(int resourceId) {
        this.item.iconRes = resourceId;
        return this;
    }

    public final DisplayDirectoryBuilder setTriageCodes(ImmutableList triageCodes) {
        this.item.triageCodes = triageCodes;
        return this;
    }

    /** A new item with what was set; the builder can go on. */
    public final DisplayDirectory build() {
        DisplayDirectory result = new DisplayDirectoryBuilder(this.item).item;
        result.className = this.screenType;
        result.groupCategory = this.screenType;
        result.manualResult = this.checkResult;
        result.autoResult = this.checkDetail;
        return result;
    }
}
