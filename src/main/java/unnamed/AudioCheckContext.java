/*
 * Holds the shared state of one audio check run: the activity, one AudioRecorder reachable through
 * two fields, the mutable log list that analysis appends to, the test type being run and the
 * DeviceSupportChecker used for spec names. logKeys lists the log fields that AudioLogKeyFilter
 * accepts.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;

public final class AudioCheckContext extends ElapsedTimer {

  public static final ImmutableSet logKeys;

  static {
    // The trailing empty array fills the varargs slot of the six-or-more overload, so the set
    // holds exactly the six named keys.
    logKeys =
            ImmutableSet.of(
                    "title",
                    "logTimestamp",
                    "frequencyResponseMaxStrength",
                    "frequencyResponseCriteriaList",
                    "totalHarmonicDistortionCriteriaList",
                    "rubAndBuzzCriteriaList",
                    new String[0]);
  }

  public final AudioRecorder sessionHelper;
  /** = sessionHelper: the recorder that writes the sensors' audio to files. */
  public final AudioRecorder fileSink;
  public final List logList;
  public final Activity activity;
  public TestType executionName;
  ImmutableList pendingBins;
  public DeviceSupportChecker metadata;
  public static final ExclusionStrategy logKeyFilter = new SupportedKeyFilter();

  public AudioCheckContext(Activity activity) {
    this.activity = activity;
    this.sessionHelper = new AudioRecorder(activity);
    this.fileSink = this.sessionHelper;
    this.logList = new ArrayList<>();
    int d = 4;
    ImmutableList emptyList = ImmutableList.of();
    // Starts with a checker built from an empty list; metadata is a public field and can be
    // replaced later.
    this.metadata = new DeviceSupportChecker(emptyList);
  }

  /**
   * Returns a snapshot, so entries appended to logList afterwards do not appear in it;
   * ImmutableList.copyOf rejects null entries.
   */
  public final ImmutableList getLogList() {
    return ImmutableList.copyOf(this.logList);
  }
}
