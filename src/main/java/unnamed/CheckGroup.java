/*
 * Builds the diagnostic item list and its display groups when constructed, then serves them to the
 * run and the main screen. The constructor gathers one item per activity and group from the
 * metadata of this package's activities, dropping those that configuration, hardware or mode rule
 * out, and adds chamber display items when that display is present. It then walks a group-name
 * array chosen by device kind, builds an ItemGroup for each name with items, and trims the list to
 * grouped items. That list is the static FingerprintSupportUtil.diagnosticItems itself, so a later
 * construction clears and rebuilds what earlier instances return.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.FingerprintCheckerActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;

public final class CheckGroup {

    /**
     * Groups in display order; each ItemGroup's index equals its position here, because groupIndex
     * grows only when a group is added.
     */
    public List<ItemGroup> groups;

    /**
     * Maps item keys to whether GroupCheckRunner.advance skips them during a run (true means
     * skipped); an absent key counts as false.
     */
    public ImmutableMap<String, Boolean> featureEnabled;

    /**
     * Group 1 is the screen type and group 2 the group name; matching is greedy, so
     * "#Outer_Display#Touch" gives Outer_Display and Touch, and "#A#B#C" gives A#B and C.
     */
    private static final Pattern GROUP_PATTERN = Pattern.compile(
            "#(.*)#(.*)");
    /**
     * After construction this is the same list object as FingerprintSupportUtil.diagnosticItems,
     * not a copy of it.
     */
    private List<DisplayDirectory> items;
    private final Context context;

    public CheckGroup(final Context context) {
        this.context = context;

        // Reuses the static list when it exists, so items from an earlier construction do not
        // accumulate.
        ArrayList<DisplayDirectory> diagnosticItems = FingerprintSupportUtil.diagnosticItems;
        if (diagnosticItems == null) {
            FingerprintSupportUtil.diagnosticItems = new ArrayList<>();
        } else {
            diagnosticItems.clear();
        }

        // Collect the diagnostic items declared in the metadata of this package's activities
        try {
            // A NameNotFoundException from any lookup ends the whole scan at the catch below;
            // items added before it are kept.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            DeviceFeatureConfig deviceConfig = new DeviceFeatureConfig(context);
            ItemFeatureConfig itemConfig = new ItemFeatureConfig(context);
            for (ActivityInfo info : packageInfo.activities) {
                ActivityInfo activityInfo = context.getPackageManager()
                        .getActivityInfo(new ComponentName(context.getPackageName(), info.name),
                                PackageManager.GET_META_DATA);
                // An activity without metadata declares no diagnostic item.
                if (activityInfo == null || activityInfo.metaData == null || activityInfo.metaData.isEmpty()) {
                    continue;
                }
                // Only the two fingerprint checker activities have an entry; the first entry
                // MatchPredicate3 accepts for this activity gives the Supplier<Boolean> that
                // decides, SwitchSupplier(6) is used when none matches, and a false result drops
                // the activity.
                ImmutableMap.Builder checkerSupport = new ImmutableMap.Builder();
                checkerSupport.put(FingerprintCheckerActivity.class.getCanonicalName(), new ContextSupplier(context, 6));
                checkerSupport.put(AutoFingerprintCheckerActivity.class.getCanonicalName(), new ContextSupplier(context, 7));
                if (!((Supplier<Boolean>) checkerSupport.build().entrySet().stream()
                        .filter(new MatchPredicate3(activityInfo, 18)).map(new SwitchFunction2(6)).findFirst()
                        .orElse(new SwitchSupplier(6))).get()) {
                    continue;
                }
                String featureName = context.getString(
                        activityInfo.metaData.getInt("com.google.android.apps.diagnosticstool.feature_name"));
                // Keeps the activity on any device that is neither special nor dual-screen; on
                // those two kinds it needs a deviceConfig entry for featureName that maps to true,
                // and false is used when no entry matches.
                if (!(!FeatureFlags.isSpecialDevice() && !FeatureFlags.isDualScreen()
                        || (Boolean) deviceConfig.featureMap.entrySet().stream()
                        .filter(new CapturingPredicate(deviceConfig, featureName, 4)).map(new SwitchFunction2(14))
                        .findFirst().orElse(false))) {
                    continue;
                }
                Bundle metaData = activityInfo.metaData;
                String itemName = context.getString(
                        metaData.getInt("com.google.android.apps.diagnosticstool.feature_name"));
                // Each metadata key that SwitchPredicate2(5) accepts yields one group name, so one
                // activity can become items in several groups.
                List groupKeys = (ImmutableList) metaData.keySet().stream()
                        .filter(new SwitchPredicate2(5))
                        .map(new MetaDataFunction(context, metaData, 5))
                        .collect(ImmutableList.toImmutableList());
                int size = groupKeys.size();
                for (int j = 0; j < size; j++) {
                    String group = (String) groupKeys.get(j);
                    NamePair itemKey = new NamePair(itemName, group);
                    // The item's default is its itemConfig entry, or true when none matches; an
                    // override for the item and group pair in itemOverrides wins over it.
                    Boolean enabledByDefault = (Boolean) itemConfig.featureMap.entrySet().stream()
                            .filter(new CapturingPredicate(itemConfig, itemName, 2)).map(new SwitchFunction2(5))
                            .findFirst().orElse(true);
                    if (!(Boolean) itemConfig.itemOverrides.getOrDefault(itemKey, enabledByDefault)) {
                        continue;
                    }
                    // A match splits the group string into screen type (group 1) and group name
                    // (group 2), and the title gains a prefix: screen type Outer_Display with item
                    // Touch gives "(Outer_Display)Touch", the same form as a featureEnabled key
                    // built below.
                    Matcher matcher = FingerprintSupportUtil.ITEM_PATTERN.matcher(group);
                    String screenType;
                    if (matcher.find()) {
                        group = matcher.group(2);
                        screenType = matcher.group(1);
                    } else {
                        screenType = null;
                    }
                    String title;
                    if (screenType == null) {
                        title = itemName;
                    } else {
                        title = String.format("(%s)%s", screenType, itemName);
                    }
                    // The hardware rule applies only when the foldable feature is present; a class
                    // that cannot be loaded is logged and its item is still kept.
                    if (FeatureFlags.hasFeature("support_foldable_device")) {
                        try {
                            // Skip checkers that need hardware this device does not have
                            if (HardwareSpecRequired.class.getClassLoader()
                                    .loadClass(activityInfo.name)
                                    .isAnnotationPresent(HardwareSpecRequired.class)
                                    && !TriageCodeRegistry.isHardwareSupported(title)) {
                                continue;
                            }
                        } catch (ClassNotFoundException e) {
                            FingerprintSupportUtil.LOGGER.atSevere().withCause(e)
                                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/group/GenerateDiagnosticItemList",
                                            "requireHardwareSpec", 279, "GenerateDiagnosticItemList.java")
                                    .log("Failed to load class:%s", activityInfo.name);
                        }
                    }
                    int resourceId = metaData.getInt("com.google.android.apps.diagnosticstool.resource_id");
                    int mode = metaData.getInt("com.google.android.apps.diagnosticstool.mode");
                    // Only these two mode values produce an item; any other mode drops the
                    // activity from all its groups.
                    if (mode == 2131427332 || mode == 2131427331) {
                        ArrayList<DisplayDirectory> targetItems = FingerprintSupportUtil.diagnosticItems;
                        DisplayDirectoryBuilder builder = DisplayDirectory.builder();
                        builder.setGroup(group);
                        builder.screenType = screenType;
                        builder.setClassName(activityInfo.name);
                        builder.setFeatureName(itemName);
                        builder.setTitle(title);
                        builder.setLabel(context.getResources().getString(2132017202));
                        builder.setResourceId(resourceId);
                        builder.setTriageCodes(TriageCodeRegistry.getTriageCodesFor(title));
                        targetItems.add(builder.build());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            FingerprintSupportUtil.LOGGER.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/group/GenerateDiagnosticItemList",
                            "buildDiagnosticItemListFromXml", 157, "GenerateDiagnosticItemList.java")
                    .log("something went wrong when getting metadata");
        }

        // Chamber display items are appended after the scan and bypass its filters.
        if (FeatureFlags.hasChamberDisplay(context)) {
            DeviceSupportChecker supportChecker = new DeviceSupportChecker(context);
            FingerprintSupportUtil.diagnosticItems.addAll(supportChecker.buildSupportMap());
        }

        items = FingerprintSupportUtil.diagnosticItems;
        // Starts as every item; each item placed in a group leaves this list, so the removeAll
        // below keeps only grouped items.
        List<DisplayDirectory> removedItems = new ArrayList<>(items);

        String[] stringArray;
        // The first matching device kind picks the array, so a manual-hinge device uses its own
        // arrays even if it is also a tablet.
        if (FeatureFlags.hasManualHinge()) {
            stringArray = FeatureFlags.hasChamberDisplay(context)
                    ? context.getResources()
                    .getStringArray(2130903041)
                    : context.getResources()
                    .getStringArray(2130903040);
        } else if (FeatureFlags.isTabletDevice()) {
            stringArray = context.getResources()
                    .getStringArray(2130903040);
        } else if (FeatureFlags.isSpecialDevice()) {
            stringArray = context.getResources()
                    .getStringArray(2130903052);
        } else if (FeatureFlags.isDualScreen()) {
            stringArray = context.getResources()
                    .getStringArray(2130903047);
        } else if (FeatureFlags.isChromebook()) {
            stringArray = context.getResources()
                    .getStringArray(2130903053);
        } else {
            stringArray = context.getResources()
                    .getStringArray(2130903045);
        }

        groups = new ArrayList<>();
        int groupIndex = 0;

        for (int i = 0; i < stringArray.length; i++) {
            String group = stringArray[i];
            // Plain names default to Inner_Display; a patterned name must use a known display
            // category or checkArgument throws IllegalArgumentException, and the one name equal to
            // a fixed string resource becomes Common.
            String screenType = "Inner_Display";
            Matcher matcher = GROUP_PATTERN.matcher(group);
            if (matcher.find()) {
                group = matcher.group(2);
                screenType = matcher.group(1);
                Preconditions.checkArgument(DisplayCategories.DISPLAY_CATEGORIES.contains(screenType));
            } else if (TextUtils.equals(context.getString(2132017189), group)) {
                screenType = "Common";
            }

            // Outer display groups exist only on devices with the foldable feature.
            if (!FeatureFlags.hasFeature("support_foldable_device")
                    && Objects.equals(screenType, "Outer_Display")) {
                continue;
            }

            List<DisplayDirectory> groupItems = new ArrayList<>();

            // Items are matched by group name in list order, so an item whose group name appears
            // twice in the array can join both groups.
            for (DisplayDirectory item : items) {
                if (TextUtils.equals(item.group, group)) {
                    if (item.className != null
                            && !screenType.equals(item.className)) {
                        continue;
                    }
                    groupItems.add(item);
                    removedItems.remove(item);
                }
            }

            // Empty groups are dropped, except the one named by that same fixed string, which is
            // kept even with no items.
            if (groupItems.isEmpty()
                    && !TextUtils.equals(context.getString(2132017189), group)) {
                continue;
            }

            // groupIndex counts only kept groups, so indexes stay contiguous after skipped names.
            ItemGroup itemGroup = new ItemGroup(groupIndex, group, screenType, groupItems);
            groups.add(itemGroup);
            groupIndex++;
        }

        // Changes the shared static list, leaving only items that some group holds.
        items.removeAll(removedItems);

        // A true value makes GroupCheckRunner.advance skip that item key;
        // ImmutableMap.Builder.build throws IllegalArgumentException if two of these key strings
        // are equal. The audio-jack entry is true only when the device does not lack a jack and
        // the support_audio_jack feature is absent.
        featureEnabled = new ImmutableMap.Builder<String, Boolean>()
                .put(context.getString(2132017797),
                        FeatureFlags.hasReverseCharging()
                                && FeatureFlags.hasFeature("support_reverse_charging"))
                .put(context.getString(2132017447),
                        FeatureFlags.hasChamberDisplay(context)
                                && !FeatureFlags.hasFeature("support_foldable_device"))
                .put(String.format(Locale.getDefault(), "(%s)%s",
                                "Outer_Display", context.getString(2132017447)),
                        FeatureFlags.hasChamberDisplay(context)
                                && FeatureFlags.hasFeature("support_foldable_device"))
                .put(context.getString(2132017773),
                        FeatureFlags.hasChamberDisplay(context))
                .put(context.getString(2132017886),
                        FeatureFlags.hasChamberDisplay(context)
                                && FeatureFlags.hasFeature("support_chamber_audio"))
                .put(context.getString(2132017913),
                        FeatureFlags.hasChamberDisplay(context)
                                && FeatureFlags.hasFeature("support_chamber_audio"))
                .put(context.getString(2132017643),
                        FeatureFlags.hasChamberDisplay(context)
                                && FeatureFlags.hasFeature("support_chamber_audio"))
                .put(TestType.AUTO_TOUCH.value, FeatureFlags.hasChamberDisplay(context))
                .put(context.getString(2132017484),
                        FeatureFlags.hasManualHinge()
                                && FeatureFlags.hasFeature("support_manual_hinge_check"))
                .put(context.getString(2132017480),
                        !(FeatureFlags.lacksAudioJack()
                                || FeatureFlags.hasFeature("support_audio_jack")))
                .build();
    }

    public int getGroupCount() {
        return groups.size();
    }

    public ImmutableList<String> getAllItemNames() {
        // Maps each visible item through SwitchFunction2(7), keeping the order of getVisibleItems.
        return (ImmutableList<String>) getVisibleItems().stream().map(new SwitchFunction2(7))
                .collect(ImmutableList.toImmutableList());
    }

    /** Every grouped item, in list order (the main screen logs them as JSON). */
    public List<DisplayDirectory> getCheckers() {
        // Returns the shared live list, so callers see later rebuilds and any change they make
        // reaches it.
        return items;
    }

    /**
     * Names of the visible items that a full run reports, in list order: getAllItemNames without
     * the items whose key featureEnabled marks, which GroupCheckRunner.advance skips. The
     * application compares its count of known results with this list's size.
     */
    public ImmutableList<String> getRequiredItemNames() {
        return (ImmutableList<String>) getVisibleItems().stream()
                .filter(item -> !featureEnabled.getOrDefault(item.key, false))
                .map(new SwitchFunction2(7))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Recomputed from the current flags on each call; reverse charging takes precedence, so a
     * reverse-charging device that lacks an audio jack hides only the first set of three names.
     */
    public ImmutableList<DisplayDirectory> getVisibleItems() {
        ImmutableList.Builder<String> hiddenItems = new ImmutableList.Builder<>();
        if (FeatureFlags.hasReverseCharging()) {
            hiddenItems.add(context.getString(2132017389));
            hiddenItems.add(context.getString(2132017511));
            hiddenItems.add(context.getString(2132017390));
        } else if (FeatureFlags.lacksAudioJack()) {
            hiddenItems.add(context.getString(2132017389));
            hiddenItems.add(context.getString(2132017969));
        }
        ImmutableList<String> hiddenNames = hiddenItems.build();

        // CapturingPredicate(this, hiddenNames, 3) decides each item against the hidden names; the
        // result keeps list order.
        return (ImmutableList<DisplayDirectory>) items.stream()
                .filter(new CapturingPredicate(this, hiddenNames, 3))
                .collect(ImmutableList.toImmutableList());
    }

    public String getGroupTitle(int groupIndex) {
        // Throws IndexOutOfBoundsException for an index outside groups.
        return groups.get(groupIndex).title;
    }

    public List<DisplayDirectory> getGroupItems(int groupIndex) {
        Context context = this.context;
        // The group whose title matches this fixed string offers only its first item, so that
        // group must hold at least one; GroupCheckRunner.start counts it as a single item to
        // match.
        if (getGroupTitle(groupIndex).equals(context.getString(2132017338))) {
            return ImmutableList.of(groups.get(groupIndex).items.get(0));
        } else {
            return groups.get(groupIndex).items;
        }
    }

    /** = getGroupItems (the name the isolation planner's consumer, CheckerIntConsumer 6, calls). */
    public List<DisplayDirectory> checkersFor(int groupIndex) {
        return getGroupItems(groupIndex);
    }

    /** = getGroupCount(), as the results tracker's source is counted. */
    public int getCount() {
        return getGroupCount();
    }
}
