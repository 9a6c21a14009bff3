package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builds the main-screen item of a chamber test (DisplayDirectory.newBuilder()): one item per
 * chamber execution, all opening ChamberTestMainActivity. The test name and id, the activity and
 * the category are required.
 */
public final class TestItemBuilder {
    private String categoryName;
    private String activityName;
    private String testName;
    private String testId;
    private String description;
    private Integer order;
    private ImmutableList triageCodes = ImmutableList.of();

    /** The screen the item shows on: "Inner_Display" or "Outer_Display". */
    public String displayType;

    public TestItemBuilder() {}

    /** The category (section) the item is listed under. */
    public final TestItemBuilder setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    /** The canonical class name of the activity the item opens. */
    public final TestItemBuilder setActivityName(String activityName) {
        this.activityName = activityName;
        return this;
    }

    /** The execution name, as results and triage codes key the test. */
    public final TestItemBuilder setTestName(String testName) {
        this.testName = testName;
        return this;
    }

    /** The id the test's result is recorded under. */
    public final TestItemBuilder setTestId(String testId) {
        this.testId = testId;
        return this;
    }

    /** The status text shown for the item before it has run. */
    public final TestItemBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /** The item's position among the chamber items; null when the execution has none. */
    public final TestItemBuilder setOrder(Integer order) {
        this.order = order;
        return this;
    }

    public final Integer getOrder() {
        return order;
    }

    /** The triage codes a failure of the test can report. */
    public final TestItemBuilder setTriageCode(ImmutableList triageCodes) {
        this.triageCodes = triageCodes == null ? ImmutableList.of() : triageCodes;
        return this;
    }

    /** The item; throws IllegalStateException naming every required part still unset. */
    public final DisplayDirectory build() {
        StringBuilder missing = new StringBuilder();
        if (testName == null) {
            missing.append(" testName");
        }
        if (testId == null) {
            missing.append(" testId");
        }
        if (activityName == null) {
            missing.append(" activityName");
        }
        if (categoryName == null) {
            missing.append(" categoryName");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // The fields as DisplayDirectory lists them: the execution name is the name and the key.
        DisplayDirectory item = new DisplayDirectory();
        item.name = testName;
        item.key = testName;
        item.checkName = testName;
        item.checkId = testId;
        item.title = activityName;
        item.activityName = activityName;
        item.activity = activityName;
        item.group = categoryName;
        item.groupName = categoryName;
        item.className = displayType;
        item.groupCategory = displayType;
        // The chamber test's results find their row by it (DispatchingConsumer 5, MatchPredicate2 2).
        item.tag = testId;
        item.triageCodes = triageCodes;
        item.manualResult = "not_ready";
        item.autoResult = "not_ready";
        return item;
    }
}
