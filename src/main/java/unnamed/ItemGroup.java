package unnamed;

import java.util.List;

/**
 * One displayed group: its position in CheckGroup.groups, its title, its screen type and its
 * items.
 */
public final class ItemGroup {

    public final int index;
    public final String title;
    public final String type;
    public final List<DisplayDirectory> items;
    public boolean expanded;
    /** The group's screen type, as checkers receive it in the "groupCategory" extra. */
    public final String groupCategory;
    /** = type, as the main screen reads it when it enables the display groups. */
    public final String category;

    public ItemGroup(int index, String title, String type, List<DisplayDirectory> items) {
        this.index = index;
        this.title = title;
        this.type = type;
        this.groupCategory = type;
        this.category = type;
        this.items = items;
        // Groups start expanded.
        this.expanded = true;
    }
}
