package unnamed;

import java.util.Objects;

/**
 * One row of the self-diagnostics screen's list of missing requirements: its title and icon. Two
 * rows with the same title and icon are the same row (the list keeps one of them).
 */
public final class PermissionItem {
    public final String title;
    public final int iconRes;

    public PermissionItem(String title, int iconRes) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PermissionItem)) {
            return false;
        }
        PermissionItem other = (PermissionItem) obj;
        return title.equals(other.title) && iconRes == other.iconRes;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, iconRes);
    }

    @Override
    public final String toString() {
        return "PermissionItem{title=" + title + ", iconRes=" + iconRes + "}";
    }
}
