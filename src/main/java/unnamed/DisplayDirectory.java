package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * One check of the main screen's list: which checker activity it opens, the group it is shown in,
 * its title and icon, and the manual and automatic results it has so far. The list builders
 * (DisplayDirectoryBuilder, TestItemBuilder) fill the fields; screens read them directly.
 */
public final class DisplayDirectory {

    /** The check's name, as results and triage codes key it. */
    public String name;

    /** The id a result of this check is recorded under. */
    public String checkId;

    /** The checker activity's class name that starts the check. */
    public String key;

    /** The group (screen type) the check is listed in. */
    public String group;

    public String tag;

    /** The screen the check belongs to; null when it shows on every screen. */
    public String className;

    /** "not_ready", "pass" or "fail" from the manual run. */
    public String manualResult;

    /** "not_ready", "pass" or "fail" from the automatic run. */
    public String autoResult;

    public String title;

    /** Triage code numbers that a failure of this check can report. */
    public ImmutableList<Integer> triageCodes = ImmutableList.of();

    public String activity;

    public String activityName;

    /** The check's file path prefix in uploaded logs. */
    public String path;

    /** The status icon's drawable resource. */
    public int iconRes;

    public String groupName;

    public String checkName;

    public String groupCategory;

    public DisplayDirectory() {
    }

    /** Starts a list item from a checker activity's meta-data. */
    public static DisplayDirectoryBuilder builder() {
        return new DisplayDirectoryBuilder();
    }

    /** Starts a chamber-test item. */
    public static TestItemBuilder newBuilder() {
        return new TestItemBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisplayDirectory)) {
            return false;
        }
        DisplayDirectory that = (DisplayDirectory) o;
        return Objects.equals(name, that.name) && Objects.equals(checkId, that.checkId)
                && Objects.equals(key, that.key) && Objects.equals(group, that.group)
                && Objects.equals(tag, that.tag) && Objects.equals(className, that.className)
                && Objects.equals(manualResult, that.manualResult)
                && Objects.equals(autoResult, that.autoResult) && Objects.equals(title, that.title)
                && Objects.equals(triageCodes, that.triageCodes)
                && Objects.equals(activity, that.activity)
                && Objects.equals(activityName, that.activityName) && Objects.equals(path, that.path)
                && iconRes == that.iconRes && Objects.equals(groupName, that.groupName)
                && Objects.equals(checkName, that.checkName)
                && Objects.equals(groupCategory, that.groupCategory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, checkId, key, group, tag, className, manualResult, autoResult,
                title, triageCodes, activity, activityName, path, iconRes, groupName, checkName,
                groupCategory);
    }

    @Override
    public String toString() {
        return "DisplayDirectory{name=" + name + ", checkId=" + checkId + ", key=" + key
                + ", group=" + group + ", title=" + title + ", manualResult=" + manualResult
                + ", autoResult=" + autoResult + "}";
    }
}
