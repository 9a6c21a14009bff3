/*
 * Holds fixed audio-checker tables as Guava immutable constants: a list of sensor types, the
 * expected analysis requests, and a map from result text to status. None of these tables can be
 * changed at run time.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Contains configurations for audio sensors checker. */
public final class AudioSensorConfig {

  /**
   * Lists six types in this order: the three speaker-style outputs first, then three microphones.
   * Anything that walks this list sees that order, because ImmutableList keeps it.
   */
  public static final ImmutableList<AudioIsolationType> speakerAndMicSensors =
      ImmutableList.of(
          AudioIsolationType.SPEAKER,
          AudioIsolationType.TOP_SPEAKER,
          AudioIsolationType.RECEIVER,
          AudioIsolationType.MICROPHONE_0,
          AudioIsolationType.MICROPHONE_1,
          AudioIsolationType.MICROPHONE_2);

  /**
   * Holds nine requests: each of the three outputs appears with a second argument of 0, 1 and 2.
   * Each execution name is always paired with the matching isolation type.
   */
  public static final ImmutableList<AnalysisRequest> expectedSensorList =
      ImmutableList.of(
          new AnalysisRequest(
              ExecutionName.AUTO_SPEAKER, 0, AudioIsolationType.SPEAKER),
          new AnalysisRequest(
              ExecutionName.AUTO_SPEAKER, 1, AudioIsolationType.SPEAKER),
          new AnalysisRequest(
              ExecutionName.AUTO_SPEAKER, 2, AudioIsolationType.SPEAKER),
          new AnalysisRequest(
              ExecutionName.AUTO_TOP_SPEAKER, 0, AudioIsolationType.TOP_SPEAKER),
          new AnalysisRequest(
              ExecutionName.AUTO_TOP_SPEAKER, 1, AudioIsolationType.TOP_SPEAKER),
          new AnalysisRequest(
              ExecutionName.AUTO_TOP_SPEAKER, 2, AudioIsolationType.TOP_SPEAKER),
          new AnalysisRequest(
              ExecutionName.AUTO_RECEIVER, 0, AudioIsolationType.RECEIVER),
          new AnalysisRequest(
              ExecutionName.AUTO_RECEIVER, 1, AudioIsolationType.RECEIVER),
          new AnalysisRequest(
              ExecutionName.AUTO_RECEIVER, 2, AudioIsolationType.RECEIVER));

  /**
   * Maps exact result text to a status: one message gives "pass", three give "fail", and the file
   * error gives "not_ready". Any other text returns null from get.
   */
  public static final ImmutableMap<String, String> statusDescriptions =
      ImmutableMap.of(
          "Sound quality passed",
          "pass",
          "No sound detected",
          "fail",
          "Low sound detected",
          "fail",
          "Distorted sound detected",
          "fail",
          "Audio file error has occurred",
          "not_ready");
}
