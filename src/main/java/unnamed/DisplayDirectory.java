package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * One check of the main screen's list: which checker activity it opens, the group it is shown in,
 * its key and icon, and the manual and automatic results it has so far. The list builders
 * (DisplayDirectoryBuilder, TestItemBuilder) fill the fields; screens read them directly. The
 * screens of the tree read one value under several names (the same class in several builds): the
 * builders fill every name of a value, as listed here.
 */
public final class DisplayDirectory {

    /** The check's name (a checker's feature name, a chamber test's execution name). */
    public String name;

    /**
     * The check's key: its name, prefixed "(Outer_Display)" etc. for a check of one screen. The
     * checker gets it as its check_name, results and triage codes are keyed by it, and the list
     * row shows it. The same value as checkName and checkId.
     */
    public String key;

    /** = key (the check_name a launched checker gets). */
    public String checkName;

    /** = key (the id a result of this check is recorded under). */
    public String checkId;

    /**
     * The checker activity's class name that starts the check (the runner launches it). The same
     * value as activityName and activity.
     */
    public String title;

    /** = title. */
    public String activityName;

    /** = title (the isolation planner looks its test type up by it). */
    public String activity;

    /** The name of the group (section) the check is listed in. The same value as groupName. */
    public String group;

    /** = group. */
    public String groupName;

    /**
     * The screen the check belongs to ("Inner_Display", "Outer_Display"); null when it shows on
     * every screen. The same value as groupCategory.
     */
    public String className;

    /** = className. */
    public String groupCategory;

    /** The status text shown before the check has run. */
    public String tag;

    /** "not_ready", "pass" or "fail" from the manual run. */
    public String manualResult;

    /** "not_ready", "pass" or "fail" from the automatic run. */
    public String autoResult;

    /**
     * The check's hardware specs from the device's card (TriageCodeRegistry.getTriageCodesFor, the
     * card map): a group run passes them to the checker as its "hardwareSpecs". Raw, not a list of
     * Integer: the main screen logs the items with Gson, which writes each element by this type.
     */
    public ImmutableList triageCodes = ImmutableList.of();

    /** The check's file path prefix in uploaded logs. */
    public String path;

    /** The status icon's drawable resource. */
    public int iconRes;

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
