package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * One checker of the diagnostics list: its identity and texts, the hardware specs it covers and
 * where it is shown. ParcelableResult is the parcelable form; the list builders
 * (DiagnosticItemBuilder, CheckerItemBuilder) create items and set the list fields (section,
 * display type, group, icon and the last results).
 */
public abstract class CheckerItem implements Parcelable {

    /** Reads ParcelableResult instances, the only concrete items. */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CheckerItem> CREATOR = new ExecutionNameCreator(10);

    public final String id;

    /** Null when the item has no alias. */
    public final String alias;

    public String title;

    public final String description;

    public String name;

    public String category;

    public final int index;

    /** The HardwareSpec entries the checker covers. */
    public final ImmutableList items;

    public final String label;

    public final String detail;

    public final String extra;

    /** The same list as items, under the name the results screens read. */
    public ImmutableList hardwareSpecs;

    public String checkName;

    public String checkerName;

    public String activityName;

    public String className;

    public String groupName;

    public String sectionName;

    /** Null matches every display of its section. */
    public String displayType;

    public String placeholder;

    public int iconRes;

    /** The manual and the automatic result ("untested", "not_ready", "pass" or "fail"). */
    public String firstStatus;

    public String secondStatus;

    public CheckerItem(String id, String alias, String title, String description, String name, String category, int index, ImmutableList items, String label, String detail, String extra) {
        this.id = Objects.requireNonNull(id, "Null id");
        this.alias = alias;
        this.title = Objects.requireNonNull(title, "Null title");
        this.description = Objects.requireNonNull(description, "Null description");
        this.name = Objects.requireNonNull(name, "Null name");
        this.category = Objects.requireNonNull(category, "Null category");
        this.index = index;
        this.items = Objects.requireNonNull(items, "Null items");
        this.hardwareSpecs = items;
        this.label = Objects.requireNonNull(label, "Null label");
        this.detail = Objects.requireNonNull(detail, "Null detail");
        this.extra = Objects.requireNonNull(extra, "Null extra");
    }

    /** Starts a camera-scan item. */
    public static DiagnosticItemBuilder builder() {
        return new DiagnosticItemBuilder();
    }

    /** Starts an item from a checker activity's meta-data. */
    public static CheckerItemBuilder newBuilder() {
        return new CheckerItemBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckerItem)) {
            return false;
        }
        CheckerItem that = (CheckerItem) o;
        return id.equals(that.id) && Objects.equals(alias, that.alias) && title.equals(that.title)
                && description.equals(that.description) && name.equals(that.name)
                && category.equals(that.category) && index == that.index && items.equals(that.items)
                && label.equals(that.label) && detail.equals(that.detail) && extra.equals(that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, alias, title, description, name, category, index, items, label, detail, extra);
    }

    @Override
    public String toString() {
        return "CheckerItem{id=" + id + ", alias=" + alias + ", title=" + title + ", description="
                + description + ", name=" + name + ", category=" + category + ", index=" + index
                + ", items=" + items + ", label=" + label + ", detail=" + detail + ", extra=" + extra + "}";
    }
}
