package unnamed;

/** Builds a PermissionItem from its title and icon, set on the fields. */
public final class PermissionItemBuilder {
    public String title;
    public int iconRes;

    public final PermissionItem build() {
        return new PermissionItem(title, iconRes);
    }
}
