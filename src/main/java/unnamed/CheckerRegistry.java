/*
 * Holds the list of checkers behind a CheckerStateSource, together with two fixed tables of
 * checker activities. The static block maps five checker activity class names to their automatic
 * execution names. The constructor groups those same activities under predicate keys, and adds the
 * audio group only when the chamber audio startup flag is on. size and getItem read the checkers
 * list by position, build turns that list into a FlagList message, and clear empties checkers and
 * pendingCheckers.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.checker.audio.SpeakerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.audio.TopSpeakerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camera.FrontCameraCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;


import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/** Keeps the checkers run for isolation and reports their state. */
public final class CheckerRegistry implements CheckerStateSource {

  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/group/isolation/WicIsolationManager");
  /** Maps checker activity class names to their automatic execution names. */
  public static final ImmutableMap AUTO_CHECKER_TYPES;

  /**
   * Checkers read by size, getItem and build; getItem expects each element to be a SensorInfo, and
   * build maps each one through FieldExtractor(12).
   */
  public final List checkers = new ArrayList<>();
  public final List pendingCheckers = new ArrayList<>();
  /**
   * pendingResults and pendingTargets are not final, and clear leaves them untouched, unlike
   * checkers and pendingCheckers.
   */
  public List pendingResults = new ArrayList<>();
  public List pendingTargets = new ArrayList<>();
  public final AudioFailureIsolator configReader = AudioFailureIsolator.getInstance();
  public final Context context;
  public final DiagnosticItemList listener;
  public final CheckListener settings;
  /** Checker groups, each with the activities it runs. */
  public final ImmutableMap foldableCheckerTypes;

  static {
    // The size given is only a hint: five entries are added and the builder grows to fit.
    // buildOrThrow throws IllegalArgumentException if two keys are equal, so each activity class
    // may appear only once.
    ImmutableMap.Builder configBuilder = ImmutableMap.builderWithExpectedSize(4);
    configBuilder.put(
        FrontCameraCheckerActivity.class.getCanonicalName(), ExecutionName.AUTO_FRONT_CAMERA.value);
    configBuilder.put(
        DisplayCheckerActivity.class.getCanonicalName(), ExecutionName.AUTO_DISPLAY.value);
    configBuilder.put(
        SpeakerCheckerActivity.class.getCanonicalName(), ExecutionName.AUTO_SPEAKER.value);
    configBuilder.put(
        TopSpeakerCheckerActivity.class.getCanonicalName(), ExecutionName.AUTO_TOP_SPEAKER.value);
    configBuilder.put(
        MicrophoneCheckerActivity.class.getCanonicalName(), ExecutionName.AUTO_MICROPHONE.value);
    AUTO_CHECKER_TYPES = configBuilder.buildOrThrow();
  }

  public CheckerRegistry(Context context, DiagnosticItemList checkerStateListener, CheckListener settings) {
    this.context = context;
    this.listener = checkerStateListener;
    this.settings = settings;
    ImmutableMap.Builder configBuilder = ImmutableMap.builderWithExpectedSize(4);
    // Display group key; its list holds the front camera entry and then the display entry, in that
    // order.
    SwitchablePredicate displayGroup = new SwitchablePredicate(8);
    IsolationActivityDataBuilder frontCameraBuilder = new IsolationActivityDataBuilder(null);
    // With support_foldable_device on, both display-group entries get the group category
    // "Outer_Display"; with it off, they get null.
    frontCameraBuilder.groupCategory =
        true != StartupFlags.isEnabled("support_foldable_device") ? null : "Outer_Display";
    frontCameraBuilder.setActivityName(FrontCameraCheckerActivity.class.getCanonicalName());
    IsolationActivityData frontCameraChecker = frontCameraBuilder.build();
    IsolationActivityDataBuilder displayBuilder = new IsolationActivityDataBuilder(null);
    displayBuilder.groupCategory =
        true != StartupFlags.isEnabled("support_foldable_device") ? null : "Outer_Display";
    displayBuilder.setActivityName(DisplayCheckerActivity.class.getCanonicalName());
    configBuilder.put(displayGroup, ImmutableList.of(frontCameraChecker, displayBuilder.build()));
    // Without support_chamber_audio the map holds only the display group; with it, a second key
    // holds speaker, top speaker and microphone, each with a null group category.
    if (StartupFlags.isEnabled("support_chamber_audio")) {
      FilterPredicate3 audioGroup = new FilterPredicate3(this, 6);
      IsolationActivityDataBuilder speakerBuilder = new IsolationActivityDataBuilder(null);
      speakerBuilder.groupCategory = null;
      speakerBuilder.setActivityName(SpeakerCheckerActivity.class.getCanonicalName());
      IsolationActivityData speakerChecker = speakerBuilder.build();
      IsolationActivityDataBuilder topSpeakerBuilder = new IsolationActivityDataBuilder(null);
      topSpeakerBuilder.groupCategory = null;
      topSpeakerBuilder.setActivityName(TopSpeakerCheckerActivity.class.getCanonicalName());
      IsolationActivityData topSpeakerChecker = topSpeakerBuilder.build();
      IsolationActivityDataBuilder microphoneBuilder = new IsolationActivityDataBuilder(null);
      microphoneBuilder.groupCategory = null;
      microphoneBuilder.setActivityName(MicrophoneCheckerActivity.class.getCanonicalName());
      configBuilder.put(
          audioGroup, ImmutableList.of(speakerChecker, topSpeakerChecker, microphoneBuilder.build()));
    }
    // buildOrThrow gives an immutable map of one or two groups, depending on the audio flag.
    this.foldableCheckerTypes = configBuilder.buildOrThrow();
  }

  @Override
  public final int size() {
    return this.checkers.size();
  }

  @Override
  public final SensorInfo getItem(int info) {
    // Casts the element at the given position; an index outside 0 to size()-1 makes the list throw
    // IndexOutOfBoundsException.
    return (SensorInfo) this.checkers.get(info);
  }

  @Override
  public final FlagList build() {
    // Each copyOnWrite call comes before a direct write to the builder's instance fields, so the
    // builder changes its own copy of the message and not a shared default instance.
    GeneratedMessageLite.Builder conflictInfoBuilder = FlagList.DEFAULT_INSTANCE.createBuilder();
    List list = this.checkers;
    // Example: two checkers give enabled true and two values; an empty list gives enabled false
    // and no values.
    boolean z = !list.isEmpty();
    conflictInfoBuilder.copyOnWrite();
    ((FlagList) conflictInfoBuilder.instance).enabled = z;
    Iterable igResponses =
        (Iterable)
            list.stream()
                .map(new FieldExtractor(12))
                .collect(ImmutableList.toImmutableList());
    conflictInfoBuilder.copyOnWrite();
    FlagList flagList = (FlagList) conflictInfoBuilder.instance;
    Internal.ProtobufList configurations = flagList.values;
    // values may be an immutable list, such as the default empty one, so it is replaced by a
    // mutable copy before addAll appends to it.
    if (!configurations.isModifiable()) {
      flagList.values = GeneratedMessageLite.mutableCopy(configurations);
    }
    AbstractMessageLite.addAll(igResponses, flagList.values);
    return (FlagList) conflictInfoBuilder.build();
  }

  @Override
  public final void clear() {
    // Only these two lists are emptied, so afterwards size() returns 0 and build() reports enabled
    // false.
    this.checkers.clear();
    this.pendingCheckers.clear();
  }
}
