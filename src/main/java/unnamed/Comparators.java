/*
 * Tracks which checks still need attention and packs them into a SignalReport. update builds an
 * ActivityInfo2 for one check from its DiagnosticItemList entry and adds it to, or removes it
 * from, the not-ready, failed and untested sets according to its two status strings. build then
 * reports whether a retry is allowed, how many of 3 remain, and each set, sorted by ORDER and
 * mapped through a kind-4 FieldExtractor, in its own repeated field. size and getItem read the
 * items list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class Comparators implements CheckerState {

  /**
   * Orders entries by the kind-0 extractor and breaks ties with the kind-2 extractor.
   */
  public static final Comparator ORDER =
      Comparator.comparing(new FieldExtractor(0)).thenComparing(new FieldExtractor(2));
  public final DiagnosticItemList source;
  /**
   * LinkedHashSet drops duplicates and keeps insertion order; ActivityInfo2 is a protobuf lite
   * message compared by value, so reporting the same check again adds nothing and a later remove
   * finds the entry.
   */
  public final Set notReadySet = new LinkedHashSet();
  public final Set failedSet = new LinkedHashSet();
  public final Set untestedSet = new LinkedHashSet();
  public final ArrayList items = new ArrayList();
  public int checkedCount;
  public ActivityInfo2 selected;

  public Comparators(DiagnosticItemList source) {
    this.source = source;
  }

  @Override
  public final SignalReport build() {
    // A retry is allowed only while checkedCount is below 3 and at least one set is non-empty.
    // Example: checkedCount 1 with one failed entry gives isActive true and count 2; checkedCount
    // 3 gives isActive false and count 0.
    boolean retryable = this.checkedCount < 3 && (!this.notReadySet.isEmpty() || !this.failedSet.isEmpty() || !this.untestedSet.isEmpty());
    GeneratedMessageLite.Builder builder = SignalReport.DEFAULT_INSTANCE.createBuilder();
    // Each field write is preceded by copyOnWrite so the builder changes its own instance rather
    // than one shared with an already built message.
    builder.copyOnWrite();
    ((SignalReport) builder.instance).isActive = retryable;
    int remaining = 3 - this.checkedCount;
    builder.copyOnWrite();
    ((SignalReport) builder.instance).count = remaining;
    Stream notReadyStream = this.notReadySet.stream();
    Comparator order = ORDER;
    Stream nameStream = notReadyStream.sorted(order).map(new FieldExtractor(4));
    Collector collector = ImmutableList.toImmutableList();
    Iterable notReadyNames = (Iterable) nameStream.collect(collector);
    builder.copyOnWrite();
    SignalReport report = (SignalReport) builder.instance;
    Internal.ProtobufList list = report.frequencies;
    // A lite message's repeated field may be immutable, so it is swapped for a mutable copy before
    // addAll appends; the same step repeats for amplitudes and samples.
    if (!list.isModifiable()) {
      report.frequencies = GeneratedMessageLite.mutableCopy(list);
    }
    AbstractMessageLite.addAll(notReadyNames, report.frequencies);
    Iterable names = (Iterable) this.failedSet.stream().sorted(order).map(new FieldExtractor(4)).collect(collector);
    builder.copyOnWrite();
    report = (SignalReport) builder.instance;
    list = report.amplitudes;
    if (!list.isModifiable()) {
      report.amplitudes = GeneratedMessageLite.mutableCopy(list);
    }
    AbstractMessageLite.addAll(names, report.amplitudes);
    names = (Iterable) this.untestedSet.stream().sorted(order).map(new FieldExtractor(4)).collect(collector);
    builder.copyOnWrite();
    report = (SignalReport) builder.instance;
    list = report.samples;
    if (!list.isModifiable()) {
      report.samples = GeneratedMessageLite.mutableCopy(list);
    }

    AbstractMessageLite.addAll(names, report.samples);

    return (SignalReport) builder.build();
  }

  @Override
  public final int size() {
    return this.items.size();
  }

  @Override
  public final ActivityInfo2 getItem(int position) {
    return (ActivityInfo2) this.items.get(position);
  }

  @Override
  public final void update(int groupIndex, int activityId, CheckResult check) {
    // Nothing is tracked unless FeatureFlags.isAspEffaOrEndUserMode() holds, or isFtMode() holds
    // with the support_factory_retry flag enabled.
    if (!FeatureFlags.isAspEffaOrEndUserMode() && (!FeatureFlags.isFtMode() || !FeatureFlags.isFlagEnabled("support_factory_retry"))) {
      return;
    }

    String index1 = check.firstStatus;
    String index2 = check.secondStatus;

    // groupIndex picks a section and activityId the item inside it; the same item always yields an
    // equal record, so later calls match the entry already in a set.
    CheckerItem item = (CheckerItem) source.getSectionItems(groupIndex).get(activityId);

    GeneratedMessageLite.Builder activityInfo = ActivityInfo2.DEFAULT_INSTANCE.createBuilder();
    String title = item.checkName;
    activityInfo.copyOnWrite();
    ((ActivityInfo2) activityInfo.instance).checkName = title;
    String name = item.activityName;
    activityInfo.copyOnWrite();
    ((ActivityInfo2) activityInfo.instance).activityName = name;

    activityInfo.copyOnWrite();
    ((ActivityInfo2) activityInfo.instance).groupIndex = groupIndex;
    activityInfo.copyOnWrite();
    ((ActivityInfo2) activityInfo.instance).itemIndex = activityId;

    String param = item.groupName;
    activityInfo.copyOnWrite();
    ((ActivityInfo2) activityInfo.instance).groupName = param;

    // displayName reuses checkName.
    activityInfo.copyOnWrite();
    ((ActivityInfo2) activityInfo.instance).displayName = title;

    ActivityInfo2 activityInfo2 = (ActivityInfo2) activityInfo.build();

    // Each set is updated on its own, so one check can sit in several: first "fail" with second
    // "untested" lands in both failedSet and untestedSet and is removed from notReadySet. A status
    // that no longer qualifies removes the entry, so re-running a check moves it.
    if (TextUtils.equals(index1, "not_ready") && TextUtils.equals(index2, "not_ready")) {
      this.notReadySet.add(activityInfo2);
    } else {
      this.notReadySet.remove(activityInfo2);
    }

    // warning counts as failed.
    if (TextUtils.equals(index1, "fail") || TextUtils.equals(index2, "fail") || TextUtils.equals(index1, "warning") || TextUtils.equals(index2, "warning")) {
      this.failedSet.add(activityInfo2);
    } else {
      this.failedSet.remove(activityInfo2);
    }

    if (TextUtils.equals(index1, "untested") || TextUtils.equals(index2, "untested")) {
      this.untestedSet.add(activityInfo2);
    } else {
      this.untestedSet.remove(activityInfo2);
    }
  }
}
