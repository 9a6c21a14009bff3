/*
 * Holds the per-run state that AudioResultConsumer reads and fills: the host activity, an
 * AudioRecorder built from it, a growing list of audio log entries, a summary config seeded with
 * an empty list, and the current execution, which the constructor leaves unset. supportedKeys
 * lists the field names that SupportedKeyFilter skips.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;

public final class AudioAnalysisContext extends TestResultBase {
    public static final ImmutableSet supportedKeys = ImmutableSet.of("title", "logTimestamp", "frequencyResponseMaxStrength",
            "frequencyResponseCriteriaList", "totalHarmonicDistortionCriteriaList", "rubAndBuzzCriteriaList",
            new String[0]);
    public static final ExclusionStrategy supportedKeyFilter = new SupportedKeyFilter();
    public final Activity activity;
    ImmutableList frequencyBins;
    public final List audioLogs;
    public final AudioRecorder resultWriter;
    public HardwareTestConfig summary;
    public ExecutionName execution;

    public AudioAnalysisContext(Activity activity) {
        this.activity = activity;
        resultWriter = new AudioRecorder(activity);
        audioLogs = new ArrayList();
        summary = new HardwareTestConfig(ImmutableList.of());
    }

    /**
     * Returns a copy, so entries added to audioLogs afterwards do not appear in it.
     */
    public final ImmutableList getAudioLogs() {
        return ImmutableList.copyOf(audioLogs);
    }

}
