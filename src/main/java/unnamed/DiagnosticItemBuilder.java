package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builds a chamber (camera scan) item of the diagnostics list (CheckerItem.builder(),
 * DispatchFunction 1): the execution's name is its id and name, the screen that runs it its
 * activity, the display it is for its category and display type, its progress (when known) its
 * index and its hardware specs its items.
 */
public final class DiagnosticItemBuilder {
    private String itemId = "";
    private String itemName = "";
    private String title = "";
    private String description = "";
    private String activityName = "";
    private Integer progress;
    private ImmutableList formattedTitle = ImmutableList.of();
    /** "Inner_Display" or "Outer_Display". */
    public String displayPosition = "Inner_Display";

    public DiagnosticItemBuilder() {}

    public DiagnosticItemBuilder setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public DiagnosticItemBuilder setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public DiagnosticItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DiagnosticItemBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public DiagnosticItemBuilder setActivityName(String activityName) {
        this.activityName = activityName;
        return this;
    }

    /** The execution's progress, or null when none was recorded. */
    public DiagnosticItemBuilder setProgress(Integer progress) {
        this.progress = progress;
        return this;
    }

    /** The item's hardware specs (CardTextFormatter.format of its title). */
    public DiagnosticItemBuilder setFormattedTitle(ImmutableList formattedTitle) {
        this.formattedTitle = formattedTitle;
        return this;
    }

    public CheckerItem build() {
        CheckerItem item = new ParcelableResult(itemId, null, title, description, itemName,
                displayPosition, progress == null ? 0 : progress, formattedTitle, itemName, "", "");
        item.checkName = itemId;
        item.checkerName = itemName;
        item.activityName = activityName;
        item.className = activityName;
        item.displayType = displayPosition;
        item.firstStatus = "untested";
        item.secondStatus = "untested";
        return item;
    }
}
