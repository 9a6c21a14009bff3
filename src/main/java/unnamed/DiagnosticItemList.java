/*
 * Builds the diagnostic checklist for the current device and mode. The constructor scans the
 * metadata of this app's activities and turns each supported (group, spec) pair of an auto or
 * manual checker into a CheckerItem. It appends chamber items when chamber testing is on, sorts
 * everything into DiagnosticGroup sections following a mode-specific string array, and drops items
 * that no section claims. It also fills featureFlags with per-item conditions. The getters only
 * read what the constructor built, and the item list is shared through the static
 * GenerateDiagnosticItemList.itemList.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DiagnosticItemList
{
  /**
   * Splits a marked entry such as "#Outer_Display#Camera" into display type (group 1) and section
   * name (group 2); both groups are greedy, so with extra '#' signs group 1 takes everything up to
   * the last one.
   */
  private static final Pattern SEPARATOR_PATTERN = Pattern.compile("#(.*)#(.*)");
  /**
   * Sections in display order, indexed from 0 with no gaps; only the constructor fills it.
   */
  public List sections;
  /**
   * Maps item names, plus one "(Outer_Display)..." key, to whether the current mode and flags
   * enable that item.
   */
  public ImmutableMap featureFlags;
  private final Context context;
  /**
   * After construction this is the same list object as GenerateDiagnosticItemList.itemList, not a
   * copy.
   */
  private List items;
  
  public DiagnosticItemList(Context context)
  {
    this.context = context;
    // The static list is reused, so building a second DiagnosticItemList clears and refills it,
    // which also changes the items of any earlier instance.
    if (GenerateDiagnosticItemList.itemList == null)
    {
      GenerateDiagnosticItemList.itemList = new ArrayList<>();
    }
    else
    {
      GenerateDiagnosticItemList.itemList.clear();
    }
    try
    {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
      DeviceFeatureList featureList = new DeviceFeatureList(context);
      DeviceFeatureDetector featureDetector = new DeviceFeatureDetector(context);
      // Each declared activity is looked up again to read its metadata; activities with no
      // metadata or empty metadata are skipped.
      for (ActivityInfo declared : packageInfo.activities) {
        ActivityInfo activityInfo = context.getPackageManager()
            .getActivityInfo(new ComponentName(context.getPackageName(), declared.name), 128);
        if (activityInfo != null && activityInfo.metaData != null && !activityInfo.metaData.isEmpty())
        {
          // Checkers with a hardware precondition are only listed when it holds.
          ImmutableMap.Builder supplierBuilder = new ImmutableMap.Builder();
          supplierBuilder.put(FingerprintCheckerActivity.class.getCanonicalName(), new ContextSupplier(context, 6));
          supplierBuilder.put(AutoFingerprintCheckerActivity.class.getCanonicalName(), new ContextSupplier(context, 7));
          if ((Boolean) a$$ExternalSyntheticApiModelOutline0.m_3(supplierBuilder.buildOrThrow().entrySet().stream()
              .filter(new FilterPredicate3(activityInfo, 4))
              .map(new MappingFunction(20))
              .findFirst()
              .orElse(new DefaultSupplier(6))).get())
          {
            String featureName = context.getString(activityInfo.metaData.getInt("com.google.android.apps.diagnosticstool.feature_name"));
            // Outside simplified and hardware chamber modes every group passes; in those two modes
            // the first matching groupSupport entry decides, and no match means false.
            if (!FeatureFlags.isSimplifiedMode() && !FeatureFlags.isHardwareChamberMode()
                || (Boolean) featureList.groupSupport.entrySet().stream()
                    .filter(new CapturedPredicate(featureList, featureName, 4))
                    .map(new ItemFunction(7))
                    .findFirst()
                    .orElse(Boolean.FALSE))
            {
              Bundle metaData = activityInfo.metaData;
              String groupName = context.getString(metaData.getInt("com.google.android.apps.diagnosticstool.feature_name"));
              
              // Every metadata key outside the tool's own prefix names a spec: its int value is a
              // string resource id, and each resulting string becomes one section key to check.
              List specs = (ImmutableList) metaData.keySet().stream()
                  .filter(key -> !key.startsWith("com.google.android.apps.diagnosticstool"))
                  .map(key -> context.getString(metaData.getInt(key)))
                  .collect(ImmutableList.toImmutableList());
              int specsSize = specs.size();
              for (int i = 0; i < specsSize; i++)
              {
                String key = (String) specs.get(i);
                ImmutableMap specOverrides = featureDetector.specOverrides;
                FeatureSpecKey specKey = new FeatureSpecKey(groupName, key);
                // Per-spec rule: an entry in specOverrides for (group, spec) wins; otherwise the
                // group default applies, which is true when groupDefaults has no matching entry.
                Boolean supportedByDefault = (Boolean) featureDetector.groupDefaults.entrySet().stream()
                    .filter(new CapturedPredicate(featureDetector, groupName, 2))
                    .map(new MappingFunction(19))
                    .findFirst()
                    .orElse(Boolean.TRUE);
                if ((Boolean) specOverrides.getOrDefault(specKey, supportedByDefault))
                {
                  Matcher matcher = GenerateDiagnosticItemList.hashPattern.matcher(key);
                  String displayType = null;
                  // An unmarked spec key keeps displayType null, so its item can join a section of
                  // that name with any display type.
                  if (matcher.find())
                  {
                    key = matcher.group(2);
                    displayType = matcher.group(1);
                  }
                  // For example displayType "Outer_Display" and group "Camera" give
                  // "(Outer_Display)Camera"; with no display type the key is just the group name.
                  // One featureFlags key below is built in the same shape.
                  String featureKey = displayType == null ? groupName : String.format("(%s)%s", displayType, groupName);
                  if (FeatureFlags.isFlagEnabled("support_foldable_device"))
                  {
                    try
                    {
                      // An annotated checker is dropped for this spec when
                      // TriageCodeRegistry.triageCodes has no entry for its feature key. If the class
                      // cannot be loaded, this is only logged and the item is kept.
                      boolean isAnnotated = FoldableAnnotation.class
                          .getClassLoader()
                          .loadClass(activityInfo.name)
                          .isAnnotationPresent(FoldableAnnotation.class);
                      if (isAnnotated && !TriageCodeRegistry.triageCodes.containsKey(featureKey)) {
                        continue;
                      }
                    }
                    catch (ClassNotFoundException cause)
                    {
                      ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) GenerateDiagnosticItemList.generatorTag.atSevere())
                          .withCause(cause))
                          .withInjectedLogSite("com/google/android/apps/diagnosticstool/group/GenerateDiagnosticItemList",
                              "requireHardwareSpec",
                              279, "GenerateDiagnosticItemList.java"))
                          .log("Failed to load class:%s", activityInfo.name);
                    }
                  }
                  int checkerId = metaData.getInt("com.google.android.apps.diagnosticstool.resource_id");
                  int sectionType = metaData.getInt("com.google.android.apps.diagnosticstool.mode");
                  // Only auto and manual checkers become items; any other mode value adds nothing
                  // for this spec.
                  if (sectionType == R.integer.checker_mode_auto || sectionType == R.integer.checker_mode_manual)
                  {
                    CheckerItemBuilder builder = CheckerItem.newBuilder();
                    builder.setSectionName(key);
                    builder.displayType = displayType;
                    builder.setCheckName(activityInfo.name);
                    builder.setGroupName(groupName);
                    builder.setFeatureKey(featureKey);
                    // Every new item starts with the not-tested status text as its title.
                    builder.setTitle(context.getResources().getString(R.string.status_not_tested));
                    builder.setResourceId(checkerId);
                    builder.setHardwareSpecs(CardTextFormatter.format(featureKey));
                    GenerateDiagnosticItemList.itemList.add(builder.build());
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (PackageManager.NameNotFoundException cause2)
    {
      // A lookup failure ends the whole scan, but items added before it are kept and the
      // sectioning below still runs.
      GenerateDiagnosticItemList.generatorTag.atSevere().withCause(cause2).withInjectedLogSite(
          "com/google/android/apps/diagnosticstool/group/GenerateDiagnosticItemList",
          "buildDiagnosticItemListFromXml", '\u009d',
          "GenerateDiagnosticItemList.java").log(
          "something went wrong when getting metadata");
    }
    // Chamber items go after all metadata items and are placed into sections by name like the
    // rest.
    if (FeatureFlags.isChamberTestEnabled(context)) {
      ChamberStateHolder chamberItems = new ChamberStateHolder(context);
      GenerateDiagnosticItemList.itemList.addAll(chamberItems.getItems());
    }
    items = GenerateDiagnosticItemList.itemList;
    
    // remaining starts as a copy of every item; each item a section claims is removed from it, and
    // whatever is left at the end is dropped from items.
    List<CheckerItem> remaining = new ArrayList<>(items);
    String[] array = null;
    // The first matching mode picks the string array listing section names in display order;
    // ASP/EFFA is tested before end user, simplified, hardware chamber and the factory fallback,
    // so this order settles overlapping modes.
    if (FeatureFlags.isAspOrEffaMode()) {
      array = FeatureFlags.isChamberTestEnabled(context)
          ? context.getResources().getStringArray(2130903075)
          : context.getResources().getStringArray(2130903044);
    } else if (FeatureFlags.isEndUserMode()) {
      array = context
          .getResources()
          .getStringArray(2130903044);
    } else if (FeatureFlags.isSimplifiedMode()) {
      array = context
          .getResources()
          .getStringArray(2130903113);
    } else if (FeatureFlags.isHardwareChamberMode()) {
      array = context
          .getResources()
          .getStringArray(2130903091);
    } else {
      array = FeatureFlags.isSpecialFactoryMode()
          ? context.getResources().getStringArray(2130903116)
          : context.getResources().getStringArray(2130903087);
    }
    sections = new ArrayList<>();
    int sectionsCount = 0;
    for (int i = 0; i < array.length; i++)
    {
      String sectionName = array[i];
      Matcher sectionMatcher = SEPARATOR_PATTERN.matcher(sectionName);
      String displayType = null;
      // For example "#Outer_Display#Camera" becomes section "Camera" of type "Outer_Display";
      // unmarked entries get "Common" for the all-checks section and "Inner_Display" otherwise.
      if (sectionMatcher.find())
      {
        sectionName = sectionMatcher.group(2);
        displayType = sectionMatcher.group(1);
        // A marked entry whose display type is not in DisplayTypes.displayTypes throws
        // IllegalArgumentException and aborts construction.
        Preconditions.checkArgument(DisplayTypes.displayTypes.contains(displayType));
      }
      else if (TextUtils.equals(context.getString(R.string.section_all_checks), sectionName)) {
        displayType = "Common";
      } else {
        displayType = "Inner_Display";
      }
      // Without the foldable flag outer-display sections are skipped, so items that only they
      // would claim stay in remaining and are removed below.
      if ((!FeatureFlags.isFlagEnabled("support_foldable_device")) && (Objects.equals(displayType, "Outer_Display"))) {
        continue;
      }
      List<CheckerItem> sectionItems = new ArrayList<>();
      for (CheckerItem item : (List<CheckerItem>) items) {
        // An item joins when the section names match and its display type is null or equal; a
        // null-typed item can therefore join several sections with the same name, and a name
        // listed twice in the array gets its items twice.
        if ((TextUtils.equals(item.sectionName, sectionName)) && ((item.displayType == null) ||
          (displayType.equals(item.displayType))))
        {
          sectionItems.add(item);
          remaining.remove(item);
        }
      }
      // Empty sections are dropped except the all-checks one, which is always kept; sectionsCount
      // counts only kept sections, so their indexes have no gaps.
      if ((!sectionItems.isEmpty()) || (TextUtils.equals(context.getString(R.string.section_all_checks), sectionName)))
      {
        sections.add(new DiagnosticGroup(sectionsCount, sectionName, displayType, sectionItems));
        sectionsCount++;
      }
    }
    // Items no section took are removed here, which also removes them from the shared static list.
    items.removeAll(remaining);
    // buildOrThrow throws if two keys are equal, so the resource strings used as keys must all
    // differ.
    ImmutableMap.Builder flagBuilder = new ImmutableMap.Builder();
    flagBuilder.put(context.getString(R.string.reverse_charging_item), (FeatureFlags.isAspEffaOrEndUserMode()) &&
        (FeatureFlags.isFlagEnabled("support_reverse_charging")));
    flagBuilder.put(context.getString(R.string.front_camera_item), (FeatureFlags.isChamberTestEnabled(context)) &&
        (!FeatureFlags.isFlagEnabled("support_foldable_device")));
    // Keyed like an outer-display featureKey; on foldable devices this key carries the front
    // camera condition, and otherwise the plain front camera key does.
    flagBuilder.put(String.format(Locale.getDefault(), "(%s)%s", "Outer_Display", context.getString(R.string.front_camera_item)), (FeatureFlags.isChamberTestEnabled(context)) &&
        (FeatureFlags.isFlagEnabled("support_foldable_device")));
    flagBuilder.put(context.getString(R.string.rear_camera_item), FeatureFlags.isChamberTestEnabled(context));
    flagBuilder.put(context.getString(R.string.speaker_item), (FeatureFlags.isChamberTestEnabled(context)) &&
        (FeatureFlags.isFlagEnabled("support_chamber_audio")));
    flagBuilder.put(context.getString(R.string.top_speaker_item), (FeatureFlags.isChamberTestEnabled(context)) && FeatureFlags.isFlagEnabled("support_chamber_audio"));
    flagBuilder.put(context.getString(R.string.microphone_item), (FeatureFlags.isChamberTestEnabled(context)) &&
        (FeatureFlags.isFlagEnabled("support_chamber_audio")));
    flagBuilder.put(ExecutionName.AUTO_TOUCH.value, FeatureFlags.isChamberTestEnabled(context));
    flagBuilder.put(context.getString(R.string.hinge_item), (FeatureFlags.isAspOrEffaMode()) &&
        (FeatureFlags.isFlagEnabled("support_manual_hinge_check")));
    // Unlike the other entries, headset is true unless FT mode is on or the support_audio_jack
    // flag is set.
    flagBuilder.put(context.getString(R.string.headset_item), !(FeatureFlags.isFtMode() || FeatureFlags.isFlagEnabled("support_audio_jack")));
    // The vibrator entry needs chamber testing plus both vibrator flags.
    flagBuilder.put(context.getString(R.string.vibrator), (FeatureFlags.isChamberTestEnabled(context)) &&
        (FeatureFlags.isFlagEnabled("support_chamber_vibrator")) && 
        (FeatureFlags.isFlagEnabled("remove_manual_vibrator_check")));
    featureFlags = flagBuilder.buildOrThrow();
  }
  
  public final int getSectionCount()
  {
    return sections.size();
  }
  
  public final ImmutableList getCategoryNames() {
    // Maps each item from getAvailableCategories through ItemFunction, keeping the order of items.
    return (ImmutableList) getAvailableCategories().stream().map(new ItemFunction(1)).collect(ImmutableList.toImmutableList());
  }
  
  public final ImmutableList getAvailableCategories() {
    // The category name list depends on mode: three accessory names for ASP/EFFA or end user, two
    // for FT, and none otherwise.
    ImmutableList.Builder builder = new ImmutableList.Builder<>();
    if (FeatureFlags.isAspEffaOrEndUserMode())
    {
      builder.add(context.getString(R.string.accessory_checks_group));
      builder.add(context.getString(R.string.accessory_charger_check));
      builder.add(context.getString(R.string.accessory_dock_check));
    }
    else if (FeatureFlags.isFtMode())
    {
      builder.add(context.getString(R.string.accessory_checks_group));
      builder.add(context.getString(R.string.accessory_wired_headset_check));
    }
    ImmutableList categories = builder.build();
    // The items are filtered by a predicate that is given this object and the name list built
    // above.
    return (ImmutableList) items.stream()
        .filter(new CapturedPredicate(this, categories, 3))
        .collect(ImmutableList.toImmutableList());
  }
  
  public final String getSectionTitle(int section_index)
  {
    // Throws IndexOutOfBoundsException for an index outside 0 to getSectionCount() - 1.
    return ((DiagnosticGroup) sections.get(section_index)).title;
  }
  
  public final List getSectionItems(int section_index)
  {
    // The camera scan section yields only its first item, as an immutable single-element list, and
    // throws if that section is empty; any other section returns its own mutable item list, so
    // changes made through it change the section.
    return getSectionTitle(section_index).equals(context.getString(R.string.camera_scan_check_type)) ? ImmutableList.of((CheckerItem) ((DiagnosticGroup) sections.get(section_index)).items.get(0)) : ((DiagnosticGroup) sections.get(section_index)).items;
  }
}
