/*
 * Collects per-microphone results for the microphone check. setMeasurements supplies the level
 * samples and the microphone list. recordComparisons and recordFailure add result lines keyed by
 * MicrophoneId to the pass and fail builders. getResult and getFailDetails turn one builder into
 * an overall verdict or a text report. resolveMicId is shared by these steps and also updates
 * currentMicId.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MicResultPresenter
{
  private ImmutableList measurements;
  /**
   * Set by setMeasurements or recordFailure; until then getResult returns "not_ready" and
   * getFailDetails returns an empty string.
   */
  private boolean ready;
  public MicrophoneId currentMicId;
  final MicrophoneIdSupplier resultsBuffer;
  private final ImmutableMap micIds;
  public String overallResult;
  public ImmutableMap.Builder passResults;
  /**
   * The builders are built with buildOrThrow on each read, which throws IllegalArgumentException
   * if the same key was put twice.
   */
  public ImmutableMap.Builder failResults = ImmutableMap.builderWithExpectedSize(4);

  public MicResultPresenter(ImmutableMap map)
  {
    this.passResults = ImmutableMap.builderWithExpectedSize(4);
    this.resultsBuffer = new MicrophoneIdSupplier();
    this.micIds = map;
  }

  /**
   * measurements must be set and hold an entry at index. For result "pass", micId "mic0" and
   * maxDbfs -42.5, the line is "pass: mic0, rmsMax: -42.500000 dBFS, threshold: -60.000000 dBFS";
   * result is printed before micId.
   */
  public final String buildResultLine(String micId, String result, int index)
  {
    double rmsMax = ((RmsData)this.measurements.get(index)).maxDbfs;
    return String.format("%s: %s, rmsMax: %f dBFS, threshold: %f dBFS", new Object[] { result, micId, Double.valueOf(rmsMax), Double.valueOf(-60.0) });
  }

  public final String resolveMicId(int index)
  {
    // The id at index comes from resultsBuffer, which setMeasurements fills.
    String micIdKey = this.resultsBuffer.getMicrophoneId(index).microphoneId;
    this.currentMicId = new MicrophoneId(micIdKey);

    // Use the mapped microphone id when an entry matches.
    Optional match =
        this.micIds.entrySet().stream()
            .filter(new FilterPredicate2(micIdKey, 2))
            .findFirst();

    DispatchConsumer consumer = new DispatchConsumer(this, 15);

    // When an entry passes the filter, its value's id replaces the raw id; otherwise the raw id is
    // returned.
    if (true == match.isPresent())
    {
      Map.Entry entry = (Map.Entry) match.get();
      ((MicResultPresenter) consumer.target).currentMicId =
          new MicrophoneId(((MicrophoneId) entry.getValue()).microphoneId);
    }

    return this.currentMicId.microphoneId;
  }

  public final void recordComparisons()
  {
    // Record a pass or fail line for each microphone against the -60 dBFS threshold.
    for (int i = 0; i < AudioRecordingConfig.instance.getChannelCount(); i++)
    {
      final double rmsMax = ((RmsData)this.measurements.get(i)).maxDbfs;
      final String micIdValue = resolveMicId(i);

      // A channel whose id is already recorded is skipped; later channels are still compared.
      if (this.passResults.buildOrThrow().containsKey(new MicrophoneId(micIdValue))) {
        continue;
      }

      ImmutableMap.Builder orig = this.passResults;
      MicrophoneId key = new MicrophoneId(micIdValue);
      // Only levels strictly above -60 dBFS pass: -59.9 passes and -60.0 fails.
      String token = buildResultLine(micIdValue, rmsMax > -60.0 ? "pass" : "fail", i);
      TestFailedLog value = new TestFailedLog(token);
      orig.put(key, value);
    }
  }

  public final void recordFailure(String micId)
  {
    // Puts into both builders without the duplicate check that recordComparisons uses.
    this.ready = true;

    // Add to both pass and fail results.
    this.passResults.put(new MicrophoneId(micId), new TestFailedLog(String.format("%s: %s", new Object[] { "fail", micId })));
    this.failResults.put(new MicrophoneId(micId), new TestFailedLog(String.format("%s: %s", new Object[] { "fail", micId })));
  }

  public final void setMeasurements(ImmutableList dbSamples, List microphones)
  {
    this.measurements = dbSamples;
    this.resultsBuffer.setMicrophoneList(microphones);
    this.ready = true;
  }

  public final String getResult(int value)
  {
    ImmutableMap micResults;

    // 1 selects the pass results and any other value the fail results. The build runs before the
    // ready check, so duplicate keys throw even when not ready.
    if (value == 1) {
      micResults = this.passResults.buildOrThrow();
    } else {
      micResults = this.failResults.buildOrThrow();
    }

    if (!this.ready) {
      return "not_ready";
    }
    // Starts as pass and becomes fail if the filter accepts any entry.
    this.overallResult = "pass";

    Optional match =
        micResults.entrySet().stream()
            .filter(new SwitchPredicate(9))
            .findFirst();

    DispatchConsumer consumer = new DispatchConsumer(this, 16);

    if (true == match.isPresent())
    {
      Map.Entry entry = (Map.Entry) match.get();
      ((MicResultPresenter) consumer.target).overallResult = "fail";
    }

    return this.overallResult;
  }
  public final String getFailDetails(int value) {

    ImmutableMap micResults;

    if (value == 1) {
      micResults = this.passResults.buildOrThrow();
    } else {
      micResults = this.failResults.buildOrThrow();
    }

    if (!this.ready) {
      return "";
    }
    // Values are mapped and filtered, then joined with newlines; with no matches the result is an
    // empty string.
    Stream failedResultsStream =
        micResults.values().stream().map(new SpecMapper(2));

    return
        (String)
            failedResultsStream
                .filter(new SwitchPredicate(10))
                .collect(Collectors.joining("\n"));
  }
}
