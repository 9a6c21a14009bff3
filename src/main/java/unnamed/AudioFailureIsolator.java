/*
 * Turns stored per-sensor audio results into a verdict and a list of failure reasons for each of
 * three audio test types: speaker, top speaker and microphone. A status map is picked from
 * sensorStatuses by a key built from the nine criteria keys in SensorQualityConstants. Both
 * getIsolatedStatus and getIsolatedFailureReasons read that map, and fall back to "undetermined"
 * or empty reasons when no entry matches. Callers share one instance through getInstance, and
 * sensorStatuses must be filled before the getters give anything but the fallbacks.
 */
package unnamed;


import java.util.HashMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class AudioFailureIsolator {
  /**
   * Created on the first getInstance call, then reused.
   */
  private static AudioFailureIsolator instance;
  private static final GoogleLogger LOG;
  /**
   * Raw results by AudioSensorId key; a repeated key keeps the newest value.
   */
  public final HashMap resultsByKey = new HashMap();
  /**
   * Maps a result key to a map from sensor label to status; it stays empty until assigned from
   * outside.
   */
  public ImmutableMap sensorStatuses = ImmutableMap.of();

  static {
    LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/audio/isolation/AudioFailureIsolator");
  }

  private AudioFailureIsolator() {
  }

  /**
   * Creation happens under the class lock, so concurrent first calls still yield a single
   * instance.
   */
  public static synchronized AudioFailureIsolator getInstance() {
    AudioFailureIsolator audioFailureIsolator;
    synchronized (AudioFailureIsolator.class) {
      if (instance == null) {
        instance = new AudioFailureIsolator();
      }
      audioFailureIsolator = instance;
    }
    return audioFailureIsolator;
  }

  /**
   * Returns no reasons for "pass"; any other status, "not_ready" included, yields one spec name
   * with the text "Distorted sound detected". A label absent from the map throws
   * NullPointerException at the equals call.
   */
  private static ImmutableList buildFailureReasons(ImmutableMap immutableMap, SensorId sensorId, TestType testType) {
    ImmutableList form = ImmutableList.of();
    DeviceSupportChecker deviceSupportChecker = new DeviceSupportChecker(form);
    return ((String) immutableMap.get(sensorId.label)).equals("pass") ? form : ImmutableList.of(deviceSupportChecker.findSpecName(testType, sensorId, "Distorted sound detected"));
  }

  private final ImmutableMap buildResultKey() {
    // Collects the nine criteria keys into a map; if two of them produce the same map key,
    // toImmutableMap throws IllegalArgumentException.
    return (ImmutableMap) SensorQualityConstants.sensorCriteriaKeys.stream().collect(ImmutableMap.toImmutableMap(new MultiFunction(20), new ResultMapper(this, 12)));
  }

  public final ImmutableList getFailingSensors() {
    // Always the three test types of getIsolatedStatus, whatever their statuses.
    return getIsolatedStatus().keySet().asList();
  }

  public final ImmutableMap getAudioSensorStatus() {
    LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/isolation/AudioFailureIsolator", "getAudioSensorStatus", 62, "AudioFailureIsolator.java").log("Result key [%s] ", buildResultKey());
    // The lookup matches by map equality; with no match the empty map sends both public getters to
    // their fallback branch.
    return (ImmutableMap) sensorStatuses.getOrDefault(buildResultKey(), ImmutableMap.of());
  }

  public final ImmutableMap getIsolatedStatus() {
    ImmutableMap audioSensorStatus = getAudioSensorStatus();
    if (audioSensorStatus.isEmpty()) {
      TestType testType = TestType.AUTO_SPEAKER;
      TestType testType2 = TestType.AUTO_TOP_SPEAKER;
      TestType testType3 = TestType.AUTO_MICROPHONE;
      TestType testType4 = testType3;
      TestType testType5 = testType2;
      return ImmutableMap.of(testType, "undetermined", testType5, "undetermined", testType4, "undetermined");
    }
    // All five labels must be present, because a null status is rejected with NullPointerException
    // by ImmutableList.of and by the builder's put.
    ImmutableList microphoneStatuses = ImmutableList.of((String) audioSensorStatus.get(SensorId.MICROPHONE_0.label), (String) audioSensorStatus.get(SensorId.MICROPHONE_1.label), (String) audioSensorStatus.get(SensorId.MICROPHONE_2.label));
    ImmutableMap.Builder immutableMapBuilder = new ImmutableMap.Builder();
    immutableMapBuilder.put(TestType.AUTO_SPEAKER, (String) audioSensorStatus.get(SensorId.SPEAKER.label));
    immutableMapBuilder.put(TestType.AUTO_TOP_SPEAKER, (String) audioSensorStatus.get(SensorId.TOP_SPEAKER.label));
    // Only "fail" counts: pass, fail, pass gives "fail", while pass, not_ready, pass gives "pass".
    immutableMapBuilder.put(TestType.AUTO_MICROPHONE, true != microphoneStatuses.contains("fail") ? "pass" : "fail");
    ImmutableMap result = immutableMapBuilder.build();
    return result;
  }

  public final ImmutableMap getIsolatedFailureReasons() {
    ImmutableMap audioSensorStatus = getAudioSensorStatus();
    if (audioSensorStatus.isEmpty()) {
      ImmutableList form = ImmutableList.of();
      ImmutableMap result = ImmutableMap.of(TestType.AUTO_SPEAKER, form, TestType.AUTO_TOP_SPEAKER, form, TestType.AUTO_MICROPHONE, form);
      return result;
    }
    ImmutableMap.Builder immutableMapBuilder = new ImmutableMap.Builder();
    TestType testType = TestType.AUTO_SPEAKER;
    immutableMapBuilder.put(testType, buildFailureReasons(audioSensorStatus, SensorId.SPEAKER, testType));
    TestType testType2 = TestType.AUTO_TOP_SPEAKER;
    immutableMapBuilder.put(testType2, buildFailureReasons(audioSensorStatus, SensorId.TOP_SPEAKER, testType2));
    TestType testType3 = TestType.AUTO_MICROPHONE;
    // Microphone reasons are concatenated in order 0, 1, 2, so there are zero to three names; mic
    // 0 failing and mic 2 not_ready gives two.
    ImmutableList.Builder itemListBuilder = new ImmutableList.Builder();
    itemListBuilder.addAll(buildFailureReasons(audioSensorStatus, SensorId.MICROPHONE_0, testType3));
    itemListBuilder.addAll(buildFailureReasons(audioSensorStatus, SensorId.MICROPHONE_1, testType3));
    itemListBuilder.addAll(buildFailureReasons(audioSensorStatus, SensorId.MICROPHONE_2, testType3));
    immutableMapBuilder.put(testType3, itemListBuilder.build());
    ImmutableMap result = immutableMapBuilder.build();
    return result;
  }

  public final void putResult(AudioSensorId audioSensorId, String str) {
    this.resultsByKey.put(audioSensorId.getKey(), str);
  }

  /** = getIsolatedStatus() (the registry reads the per-test statuses under this name). */
  public final ImmutableMap getStatusMap() {
    return getIsolatedStatus();
  }

  /**
   * = getFailingSensors(): the audio tests that the isolation covers. The main screen adds an
   * AUDIO_ISOLATION warning to the results it shows when one of these has a result.
   */
  public final ImmutableList getIgnoredIssues() {
    return getFailingSensors();
  }
}
