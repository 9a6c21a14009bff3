/*
 * Steps through a CheckGroup's checks one at a time, starting each checker activity through
 * ActivityStarter with its group type, title, key, triage codes and a position out of a total. The
 * cursor is currentItems, itemIndex and groupIndex. runFrom sets running and calls start. advance
 * moves the cursor past items the session supports or featureEnabled marks. next shows the current
 * item or moves on a group, and ends with callbacks and reset when the groups run out. runOuter
 * and runInner walk the outer and inner result lists the same way, by itemIndex.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.Optional;

import java.util.List;

public final class GroupCheckRunner {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/GroupCheckRunner");
    public final Context context;
    public final CheckGroup diagnosticList;
    /**
     * Position within currentItems; a value equal to the list size tells next that the group is
     * finished.
     */
    public int itemIndex;
    /**
     * Only when this is true does advance skip items and does finish fire the session and cancel
     * callbacks.
     */
    public boolean running;
    public boolean done;
    public boolean pending;
    public boolean started;
    /**
     * Progress value passed by showCurrentItem; advance sets it to count + 2 when it skips a
     * supported item.
     */
    public int itemCount;
    public int groupIndex;
    /**
     * Holds a CheckerListener that ActionConsumer2 kinds 0 and 2 call as onFinish and onCancel;
     * when empty, nobody is told.
     */
    public Optional finishCallback = Optional.empty();
    /**
     * Holds the CheckerSession; its sensor checker's supported names feed advance, and
     * ActionConsumer2 kind 5 tears it down at the end of a run.
     */
    public Optional stopCallback;
    /**
     * Items of the group at groupIndex; this is null until start runs, so next and showItem need
     * start first.
     */
    public List currentItems;
    public MainActivity activity;
    public ResultsListSource outerList;
    public ResultsSource innerList;
    /**
     * Total shown beside itemIndex by showItem: all visible items for a full run, otherwise one
     * group's size.
     */
    private int totalCount;
    private final String defaultTitle;
    /** Set when the main screen runs only the checks its filter left (e.g. the failed ones). */
    public boolean filtered;

    public GroupCheckRunner(Context context, CheckGroup diagnosticList) {
        this.stopCallback = Optional.empty();
        this.context = context;
        this.diagnosticList = diagnosticList;
        this.checkGroup = diagnosticList;
        // next passes over any group whose first item's group equals this string.
        this.defaultTitle = context.getResources().getString(2132017389);
        this.reset();
    }

    /**
     * Counts the visible items afresh on every call.
     */
    private int countItems() {
        return this.diagnosticList.getVisibleItems().size();
    }

    /**
     * Clears only counters and flags; currentItems and both callbacks keep their values.
     */
    private void reset() {
        this.running = false;
        this.done = false;
        this.pending = false;
        this.started = false;
        this.itemCount = 0;
        this.itemIndex = 0;
        this.groupIndex = 0;
        this.totalCount = 0;
    }

    private void showCurrentItem() {
        // Skips first, so the item shown is the next one advance lets through; unlike showItem,
        // progress here uses itemCount and the visible total.
        this.advance(0);
        DisplayDirectory item = (DisplayDirectory) this.currentItems.get(this.itemIndex);
        ItemGroup group = (ItemGroup) this.diagnosticList.groups.get(this.groupIndex);
        Context context = this.context;
        String type = group.type;
        String title = item.title;
        String className = item.key;
        ImmutableList<Integer> triageCodes = item.triageCodes;
        String screenType = item.group;
        int itemCount = this.itemCount;
        int totalCount = this.countItems();
        ActivityStarter.startCheckerActivityForResult(context, type, title, className, triageCodes, itemCount, totalCount, screenType);
    }

    public Optional getOuterNames() {
        return Optional.ofNullable(this.outerList).map(new SwitchFunction2(9));
    }

    public Optional getInnerNames() {
        return Optional.ofNullable(this.innerList).map(new SwitchFunction2(8));
    }

    public void finish() {
        // Only a running run tears the session down and reports onCancel; in every case the
        // counters reset.
        if (this.running) {
            this.stopCallback.ifPresent(new ActionConsumer2(5));
            this.finishCallback.ifPresent(new ActionConsumer2(2));
        }
        this.reset();
    }

    /**
     * Stops at the first item that is neither supported nor enabled. Example: group items A and B,
     * with A enabled and B neither, starting at index 0: A is skipped, so itemIndex becomes 1 and
     * count 1, then B ends the loop. Moving into a later group changes only the local cursor; the
     * fields change only when an item there is skipped, and when every remaining group is used up
     * the fields stay where the last skip left them.
     */
    public void advance(int count) {
        if (this.running) {
            ImmutableList list;
            if (this.stopCallback.isPresent()) {
                list = ((CheckerSession) this.stopCallback.get()).sensorChecker.getSupportedNames();
            } else {
                list = ImmutableList.of();
            }
            List<DisplayDirectory> items = this.currentItems;
            int currentItemIndex = this.itemIndex;
            int currentGroupIndex = this.groupIndex;
            boolean isDone = false;
            while (!isDone) {
                String key = "";
                if (items.size() > currentItemIndex) {
                    key = items.get(currentItemIndex).key;
                }
                boolean isSupported = list.contains(key);
                boolean isFeatureEnabled = this.diagnosticList.featureEnabled.getOrDefault(key, false);

                // Skip supported or enabled items; at the end of a group, go on with the next group
                if (currentItemIndex >= this.currentItems.size()) {
                    if (++currentGroupIndex < this.diagnosticList.getGroupCount()) {
                        items = this.diagnosticList.getGroupItems(currentGroupIndex);
                        currentItemIndex = 0;
                    } else {
                        currentItemIndex = 0;
                        isDone = true;
                    }
                } else if (!isSupported && !isFeatureEnabled) {
                    isDone = true;
                } else {
                    currentItemIndex++;
                    this.currentItems = items;
                    this.itemIndex = currentItemIndex;
                    this.groupIndex = currentGroupIndex;
                    // A supported item sets itemCount to count + 2, so the first skip gives 2; an
                    // enabled item leaves itemCount unchanged.
                    this.itemCount = isSupported ? count + 2 : this.itemCount;
                    count++;
                }
            }
        }
    }

    public void next() {
        // Shows the item at itemIndex as it stands, after advance runs inside showCurrentItem.
        if (this.itemIndex < this.currentItems.size()) {
            this.showCurrentItem();
        } else {
            this.itemIndex = 0;
            // A group whose first item's group equals defaultTitle is marked finished and next
            // recurses, so that group is skipped; each recursion moves on by one group.
            if (this.groupIndex < this.diagnosticList.getGroupCount() - 1) {
                this.currentItems = this.diagnosticList.getGroupItems(++this.groupIndex);
                DisplayDirectory item = (DisplayDirectory) this.currentItems.get(this.itemIndex);
                if (TextUtils.equals(item.group, this.defaultTitle)) {
                    this.itemIndex = this.currentItems.size();
                    this.next();
                } else {
                    this.showCurrentItem();
                }
            } else {
                // After the last group, the session is torn down (ActionConsumer2 kind 5), the
                // listener gets onFinish, and the counters reset.
                this.stopCallback.ifPresent(new ActionConsumer2(5));
                this.finishCallback.ifPresent(new ActionConsumer2(0));
                this.reset();
            }
        }
    }

    public void start(int groupIndex) {
        // Index 0 means every group, but the run begins at group 1, so group 0 never runs this
        // way; the total is then the visible item count.
        if (groupIndex == 0) {
            this.groupIndex = 1;
            this.totalCount = this.countItems();
        } else {
            this.groupIndex = groupIndex;
            CheckGroup diagnosticList = this.diagnosticList;
            Context context = this.context;
            // Matches the one-item group of CheckGroup.getGroupItems, so the total is 1.
            if (diagnosticList.getGroupTitle(groupIndex).equals(context.getString(2132017338))) {
                this.totalCount = 1;
            } else {
                this.totalCount = this.diagnosticList.getGroupItems(groupIndex).size();
            }
        }
        this.currentItems = this.diagnosticList.getGroupItems(this.groupIndex);
        this.advance(0);
        // If advance passed the whole group, the run starts at index 0 of the next group;
        // getGroupItems throws when no next group exists.
        if (this.itemIndex >= this.currentItems.size()) {
            this.itemIndex = 0;
            this.currentItems = this.diagnosticList.getGroupItems(++this.groupIndex);
        }
        this.showItem();
    }

    /** Runs the checks as one run, from {@code groupIndex} (0 runs every group); see start. */
    public void runFrom(int groupIndex) {
        // running must be true before start, or advance skips nothing.
        this.running = true;
        this.start(groupIndex);
    }

    public void showItem() {
        DisplayDirectory item = (DisplayDirectory) this.currentItems.get(this.itemIndex);
        ItemGroup group = (ItemGroup) this.diagnosticList.groups.get(this.groupIndex);
        Context context = this.context;
        String type = group.type;
        String title = item.title;
        String className = item.key;
        ImmutableList<Integer> triageCodes = item.triageCodes;
        String screenType = item.group;
        int itemIndex = this.itemIndex;
        // Progress is itemIndex out of totalCount, so a full run shows an index within the group
        // against the total for all groups.
        int totalCount = this.totalCount;
        ActivityStarter.startCheckerActivityForResult(context, type, title, className, triageCodes, itemIndex, totalCount, screenType);
    }

    public void runOuter() {
        String type;
        String title;
        String key;
        ImmutableList<Integer> triageCodes;
        int itemIndex;
        // Launches the outer entry at itemIndex, reading its type from the group at the entry's
        // stored group index.
        if (this.itemIndex < this.outerList.size()) {
            DeviceIdentity deviceIdentity = this.outerList.get(this.itemIndex);
            Context context = this.context;
            String name = deviceIdentity.getGroupName();
            type = ((ItemGroup) this.diagnosticList.groups.get(this.outerList.get(this.itemIndex).getGroupIndex())).type;
            title = deviceIdentity.getActivityName();
            key = deviceIdentity.getCheckName();
            triageCodes = TriageCodeRegistry.getTriageCodesFor(deviceIdentity.getCheckName());
            itemIndex = this.itemIndex;
            ActivityStarter.startCheckerActivityForResult(context, type, title, key, triageCodes, itemIndex, this.outerList.size(), name);
        } else {
            // Past the end: if checks remain after the removeIf in hasRemainingOuter, the
            // isolation summary is shown and nothing is saved; otherwise queued results are
            // forwarded, the planner's results saved, and the list reset before the activity
            // finishes or shows results.
            this.itemIndex = 0;
            this.pending = false;
            if (this.hasRemainingOuter()) {
                this.activity.showIsolationSummary((FlagListMessage) this.getOuterNames().get());
                return;
            }
            ResultsListSource outerList = this.outerList;
            // Requires outerList to be an IsolationCheckerPlanner and its context a
            // DiagnosticsToolApplication; otherwise a cast throws ClassCastException.
            IsolationCheckerPlanner planner = (IsolationCheckerPlanner) outerList;
            planner.queuedResults.forEach(new ConsumerTask(outerList, 11));
            Context plannerContext = planner.context;
            ((DiagnosticsToolApplication) plannerContext).saveResults(plannerContext, ImmutableList.copyOf(planner.results));
            this.outerList.reset();
            if (this.activity.running) {
                this.activity.onFinish();
            } else {
                this.activity.setResultVisible(true);
            }
        }
    }

    public void runInner() {
        String type;
        String title;
        String key;
        ImmutableList<Integer> triageCodes;
        int itemIndex;
        if (this.itemIndex < this.innerList.size()) {
            LocationDetails locationDetails = this.innerList.get2(this.itemIndex);
            Context context = this.context;
            type = ((ItemGroup) this.diagnosticList.groups.get(this.innerList.get2(this.itemIndex).getGroupIndex())).type;
            title = locationDetails.getActivityName();
            key = locationDetails.getCheckName();
            triageCodes = TriageCodeRegistry.getTriageCodesFor(locationDetails.getCheckName());
            itemIndex = this.itemIndex;
            ActivityStarter.startCheckerActivityForResult(context, type, title, key, triageCodes, itemIndex, this.innerList.size(), locationDetails.getGroupName());
        } else {
            // After the last inner entry, started goes back to false and the listener gets
            // onFinish.
            this.itemIndex = 0;
            this.started = false;
            this.finishCallback.ifPresent(new ActionConsumer2(0));
        }
    }

    /**
     * Runs the checks the main screen's filter selected (the inner list's selection), from the
     * first one.
     */
    public void proceed() {
        this.itemIndex = 0;
        this.started = true;
        this.runInner();
    }

    public boolean hasRemainingOuter() {
        // Each call runs removeIf on the planner's own checkers list, so entries that
        // MatchPredicate3 kind 19 accepts are dropped for good.
        if (this.canRun()) {
            ResultsListSource outerList = this.outerList;
            List<DeviceIdentity> identities = ((IsolationCheckerPlanner) outerList).checkers;
            identities.removeIf(new MatchPredicate3(outerList, 19));
            return !identities.isEmpty();
        }
        return false;
    }

    public boolean canRun() {
        // Outer runs need a chamber display plus both an outer list and an activity.
        return FeatureFlags.hasChamberDisplay(this.context)
                && this.outerList != null
                && this.activity != null;
    }

    /** = diagnosticList, as the main screen's result routing (CheckRunnerActivity) names it. */
    public final CheckGroup checkGroup;

    /** = finish(): the user declined the fold request of a display checker, so the run ends. */
    public void cancel() {
        finish();
    }
}
