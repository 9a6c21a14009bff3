/*
 * Sets out which isolation check screens apply, keyed by predicates, and serves the gathered
 * checker entries as a results list. A static map ties each check screen's class name to its test
 * type value. The constructor builds checkerTypes, which maps a predicate to the ordered screens
 * to run when it matches: front camera then display always, and speaker, top speaker and
 * microphone only when the chamber-audio flag is set. The checkers list backs size, get and
 * buildProto, and reset empties it along with pendingCheckers.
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
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class IsolationCheckerPlanner implements ResultsListSource {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/isolation/WicIsolationManager");
  /** = LOGGER (the name the index predicates log under). */
  public static final GoogleLogger logger = LOGGER;
  /**
   * Keys are canonical class names and values the matching TestType values, so renaming or moving
   * a screen class changes its key.
   */
  public static final ImmutableMap activityToCheckType;
  public final Context context;
  public final CheckGroup checkerFactory;
  public final CheckerListener resultCallback;
  public final AudioFailureIsolator settingsProvider;
  public final List checkers;
  public final List pendingCheckers;
  public final ImmutableMap checkerTypes;
  public List results;
  public List queuedResults;

  static {
    final ImmutableMap.Builder builder = new ImmutableMap.Builder();
    builder.put(FrontCameraCheckerActivity.class.getCanonicalName(), TestType.AUTO_FRONT_CAMERA.value);
    builder.put(DisplayCheckerActivity.class.getCanonicalName(), TestType.AUTO_DISPLAY.value);
    builder.put(SpeakerCheckerActivity.class.getCanonicalName(), TestType.AUTO_SPEAKER.value);
    builder.put(TopSpeakerCheckerActivity.class.getCanonicalName(), TestType.AUTO_TOP_SPEAKER.value);
    builder.put(MicrophoneCheckerActivity.class.getCanonicalName(), TestType.AUTO_MICROPHONE.value);
    activityToCheckType = builder.build();
  }

  /** = activityToCheckType, as the activity-to-check-type lookup (SwitchFunction2 18) names it. */
  public static final ImmutableMap ACTIVITY_TO_CHECK_TYPE = activityToCheckType;

  public IsolationCheckerPlanner(final Context context, final CheckGroup checkerFactory, final CheckerListener resultCallback) {
    this.checkers = new ArrayList();
    this.pendingCheckers = new ArrayList();
    this.results = new ArrayList();
    this.queuedResults = new ArrayList();
    this.settingsProvider = AudioFailureIsolator.getInstance();
    this.context = context;
    this.checkerFactory = checkerFactory;
    this.resultCallback = resultCallback;
    final ImmutableMap.Builder builder = new ImmutableMap.Builder();
    // SwitchPredicate2 kind 9 guards the camera and display group; its test is defined there.
    final SwitchPredicate2 displayPredicate = new SwitchPredicate2(9);
    // On foldable devices the camera and display checks run on the outer display.
    final IsolationActivityDataBuilder frontCameraBuilder = new IsolationActivityDataBuilder();
    // The flag is read each time a planner is built, so a change applies to the next planner;
    // without the flag targetDisplay stays null.
    frontCameraBuilder.targetDisplay = FeatureFlags.getBoolean("support_foldable_device") ? "Outer_Display" : null;
    frontCameraBuilder.setActivityName(FrontCameraCheckerActivity.class.getCanonicalName());
    final IsolationActivityData frontCameraData = frontCameraBuilder.build();
    final IsolationActivityDataBuilder displayBuilder = new IsolationActivityDataBuilder();
    displayBuilder.targetDisplay = FeatureFlags.getBoolean("support_foldable_device") ? "Outer_Display" : null;
    displayBuilder.setActivityName(DisplayCheckerActivity.class.getCanonicalName());
    // ImmutableList keeps this order, so the front camera screen comes before the display screen.
    builder.put(displayPredicate, ImmutableList.of(frontCameraData, displayBuilder.build()));
    // Without this flag the map holds a single entry and no audio screens are planned.
    if (FeatureFlags.getBoolean("support_chamber_audio")) {
      // MatchPredicate3 kind 20 is given this planner, so its test can read the planner's state;
      // the audio screens set no target display.
      final MatchPredicate3 audioPredicate = new MatchPredicate3(this, 20);
      final IsolationActivityDataBuilder speakerBuilder = new IsolationActivityDataBuilder();
      speakerBuilder.targetDisplay = null;
      speakerBuilder.setActivityName(SpeakerCheckerActivity.class.getCanonicalName());
      final IsolationActivityData speakerData = speakerBuilder.build();
      final IsolationActivityDataBuilder topSpeakerBuilder = new IsolationActivityDataBuilder();
      topSpeakerBuilder.targetDisplay = null;
      topSpeakerBuilder.setActivityName(TopSpeakerCheckerActivity.class.getCanonicalName());
      final IsolationActivityData topSpeakerData = topSpeakerBuilder.build();
      final IsolationActivityDataBuilder microphoneBuilder = new IsolationActivityDataBuilder();
      microphoneBuilder.targetDisplay = null;
      microphoneBuilder.setActivityName(MicrophoneCheckerActivity.class.getCanonicalName());
      builder.put(audioPredicate, ImmutableList.of(speakerData, topSpeakerData, microphoneBuilder.build()));
    }
    // ImmutableMap keeps insertion order, so the camera and display entry comes before the audio
    // one when the map is iterated.
    this.checkerTypes = builder.build();
  }

  @Override
  public final int size() {
    // Counts only checkers, not pendingCheckers or results.
    return this.checkers.size();
  }

  @Override
  public final DeviceIdentity get(final int index) {
    // Every element in checkers must be a DeviceIdentity or this cast throws ClassCastException;
    // an index outside 0 to size() - 1 throws IndexOutOfBoundsException.
    return (DeviceIdentity)this.checkers.get(index);
  }

  @Override
  public final FlagListMessage buildProto() {
    final FlagListMessage.Builder createBuilder = FlagListMessage.newBuilder();
    final List checkers = this.checkers;
    final boolean notEmpty = !checkers.isEmpty();
    // hasEntries is false for an empty list; each checker is then mapped by SwitchFunction2 kind
    // 19 into an entry, in list order.
    createBuilder.setHasEntries(notEmpty);
    final Iterable iterable = (Iterable)checkers.stream().map(new SwitchFunction2(19)).collect(ImmutableList.toImmutableList());
    createBuilder.addAllEntries(iterable);
    return (FlagListMessage)createBuilder.build();
  }

  @Override
  public final void reset() {
    // results and queuedResults are left as they are.
    this.checkers.clear();
    this.pendingCheckers.clear();
  }
}
