package unnamed;

import android.text.TextUtils;

import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/** Tracks the results of checks that are not ready or have failed. */
public final class ResultsTracker implements ResultsSource {
  /**
   * Items are sorted by the SelectorFunction(12) key, with ties broken by SelectorFunction(13).
   * Full ties keep the sets' insertion order.
   */
  public static final Comparator ITEM_ORDER =
      Comparator.comparing((Function) new SelectorFunction(12)).thenComparing((Function) new SelectorFunction(13));

  public final CheckGroup dataSource;

  /**
   * update() builds a fresh LocationDetails on each call, so removing an item from these sets
   * relies on LocationDetails comparing by value.
   */
  public final Set notReadyItems = new LinkedHashSet();

  public final Set failedItems = new LinkedHashSet();

  public final ArrayList items = new ArrayList();

  public int completedCount;

  public LocationDetails lastItem;

  public ResultsTracker(CheckGroup dataSource) {
    this.dataSource = dataSource;
    this.source = dataSource;
  }

  @Override
  public final int size() {
    return items.size();
  }

  @Override
  public final LocationDetails get(int position) {
    return (LocationDetails) items.get(position);
  }

  @Override
  public final ConfigSection buildProto() {
    // Test data is reported only when fewer than 3 passes are complete and at least one item is
    // pending or failed.
    boolean hasTestData = completedCount < 3 && (!notReadyItems.isEmpty() || !failedItems.isEmpty());
    ConfigSection.Builder builder = ConfigSection.newBuilder();
    // copyOnWrite() precedes each field write so the builder never changes a shared instance.
    // A completedCount of 1 gives 2 remaining passes.
    int remainingPasses = 3 - completedCount;

    Stream notReadyStream =
        notReadyItems.stream().sorted(ITEM_ORDER).map(new SelectorFunction(11));
    Collector collector = ImmutableList.toImmutableList();
    Iterable notReady = (Iterable) notReadyStream.collect(collector);
    builder.setRetryAvailable(hasTestData).setItemCount(remainingPasses);
    // When c() reports the list cannot be changed, a mutable copy replaces it before the sorted
    // names are appended.
    builder.addAllPrimaryItems(notReady);

    Iterable failed =
        (Iterable) failedItems.stream()
            .sorted(ITEM_ORDER)
            .map(new SelectorFunction(11))
            .collect(collector);
    builder.addAllSecondaryItems(failed);
    return (ConfigSection) builder.build();
  }

  @Override
  public final void update(int groupIndex, int index, DiagnosticResult diagnosticResult) {
    // While the feature flag is off, results are ignored and both sets keep their earlier
    // contents.
    if (!FeatureFlags.isEnabled()) {
      return;
    }

    String autoResult = diagnosticResult.autoResult;
    String manualResult = diagnosticResult.manualResult;

    DisplayDirectory item = (DisplayDirectory) dataSource.getGroupItems(groupIndex).get(index);

    LocationDetails.Builder builder = LocationDetails.newBuilder();
    String checkName = item.checkName;
    builder.setCheckName(checkName);
    String activityName = item.activityName;
    builder.setActivityName(activityName);
    builder.setGroupIndex(groupIndex);
    builder.setItemIndex(index);
    String groupName = item.groupName;
    builder.setGroupName(groupName);
    builder.setTitle(checkName);
    LocationDetails internalItem = (LocationDetails) builder.build();

    // An item counts as not ready only when both results are not_ready. Any other result takes it
    // out of the set.
    if (TextUtils.equals(autoResult, "not_ready")
        && TextUtils.equals(manualResult, "not_ready")) {
      notReadyItems.add(internalItem);
    } else {
      notReadyItems.remove(internalItem);
    }

    // A warning counts as a failure. Because not_ready on both sides excludes fail and warning, an
    // item is never in both sets.
    if (TextUtils.equals(autoResult, "fail")
        || TextUtils.equals(manualResult, "fail")
        || TextUtils.equals(autoResult, "warning")
        || TextUtils.equals(manualResult, "warning")) {
      failedItems.add(internalItem);
    } else {
      failedItems.remove(internalItem);
    }
  }

  // The main screen's names for the tracker's state (its retry filter and the run's start).

  /** = ITEM_ORDER. */
  public static final Comparator ORDER = ITEM_ORDER;

  /** = dataSource. */
  public final CheckGroup source;

  /** = notReadyItems: the items whose check was not ready. */
  public final Set innerItems = notReadyItems;

  /** = failedItems: the items whose check failed or warned. */
  public final Set outerItems = failedItems;

  /** = items: the items the retry runs, chosen by the main screen's filter and sorted by ORDER. */
  public final ArrayList selectedItems = items;

  /**
   * The run starts at the group at groupIndex, which holds the chamber test (IndexConsumer kind
   * 2): its first item becomes lastItem, into which the chamber test's results are merged when
   * they come back (CheckRunnerActivity, result code 222). Built as update() builds an item.
   * INFERENCE from those two callers.
   */
  public final void startAt(int groupIndex) {
    DisplayDirectory item = (DisplayDirectory) dataSource.getGroupItems(groupIndex).get(0);
    lastItem =
        LocationDetails.newBuilder()
            .setCheckName(item.checkName)
            .setActivityName(item.activityName)
            .setGroupIndex(groupIndex)
            .setItemIndex(0)
            .setGroupName(item.groupName)
            .setTitle(item.checkName)
            .build();
  }
}
