package unnamed;


import java.util.HashMap;

/**
 * Process-wide holder of audio results. resultsByKey and sensorStatuses are public fields with no
 * locking of their own.
 */
public final class AudioFailureIsolator {
  private static AudioFailureIsolator instance;
  private static final edw LOG;
  public final HashMap resultsByKey = new HashMap();
  public eae sensorStatuses = ecs.a;

  static {
    LOG = edw.j("com/google/android/apps/diagnosticstool/chambertest/checker/audio/isolation/AudioFailureIsolator");
  }

  private AudioFailureIsolator() {
  }

  /**
   * One instance is created on first call and reused afterwards. The inner block takes the same
   * class monitor the method already holds.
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
   * Any status other than exactly "pass" yields the spec name for "Distorted sound detected",
   * whatever the recorded failure was.
   */
  private static dzy buildFailureReasons(eae immutableMap, SensorId sensorId, TestType testType) {
    dzy form = ecn.a;
    DeviceSupportChecker deviceSupportChecker = new DeviceSupportChecker(form);
    return ((String) immutableMap.get(sensorId.label)).equals("pass") ? form : dzy.q(deviceSupportChecker.findSpecName(testType, sensorId, "Distorted sound detected"));
  }

  private final eae buildResultKey() {
    return (eae) SensorQualityConstants.sensorCriteriaKeys.stream().collect(dyg.a(new MultiFunction(20), new ResultMapper(this, 12)));
  }

  public final dzy getFailingSensors() {
    return getIsolatedStatus().keySet().d();
  }

  public final eae getAudioSensorStatus() {
    ((edv) ((edv) LOG.f()).h("com/google/android/apps/diagnosticstool/chambertest/checker/audio/isolation/AudioFailureIsolator", "getAudioSensorStatus", 62, "AudioFailureIsolator.java")).s("Result key [%s] ", buildResultKey());
    // buildResultKey runs twice, once for logging and once for the lookup. A missing key yields
    // ecs.a.
    return (eae) sensorStatuses.getOrDefault(buildResultKey(), ecs.a);
  }

  public final eae getIsolatedStatus() {
    eae audioSensorStatus = getAudioSensorStatus();
    // With no statuses, all three tests report "undetermined". The receiver never appears in
    // either branch.
    if (audioSensorStatus.isEmpty()) {
      TestType testType = TestType.AUTO_SPEAKER;
      TestType testType2 = TestType.AUTO_TOP_SPEAKER;
      TestType testType3 = TestType.AUTO_MICROPHONE;
      TestType testType4 = testType3;
      TestType testType5 = testType2;
      return eae.m(testType, "undetermined", testType5, "undetermined", testType4, "undetermined");
    }
    dzy microphoneStatuses = dzy.s((String) audioSensorStatus.get(SensorId.MICROPHONE_0.label), (String) audioSensorStatus.get(SensorId.MICROPHONE_1.label), (String) audioSensorStatus.get(SensorId.MICROPHONE_2.label));
    eaa immutableMapBuilder = new eaa();
    immutableMapBuilder.d(TestType.AUTO_SPEAKER, (String) audioSensorStatus.get(SensorId.SPEAKER.label));
    immutableMapBuilder.d(TestType.AUTO_TOP_SPEAKER, (String) audioSensorStatus.get(SensorId.TOP_SPEAKER.label));
    // The microphone result is "fail" if any of the three microphones failed, otherwise "pass",
    // even when a status is "not_ready".
    immutableMapBuilder.d(TestType.AUTO_MICROPHONE, true != microphoneStatuses.contains("fail") ? "pass" : "fail");
    eae result = immutableMapBuilder.b();
    return result;
  }

  public final eae getIsolatedFailureReasons() {
    eae audioSensorStatus = getAudioSensorStatus();
    // Here each test maps straight to ecn.a. In the non-empty case, the microphone value instead
    // nests three per-microphone results in order 0, 1, 2.
    if (audioSensorStatus.isEmpty()) {
      dzy form = ecn.a;
      eae result = eae.m(TestType.AUTO_SPEAKER, form, TestType.AUTO_TOP_SPEAKER, form, TestType.AUTO_MICROPHONE, form);
      return result;
    }
    eaa immutableMapBuilder = new eaa();
    TestType testType = TestType.AUTO_SPEAKER;
    immutableMapBuilder.d(testType, buildFailureReasons(audioSensorStatus, SensorId.SPEAKER, testType));
    TestType testType2 = TestType.AUTO_TOP_SPEAKER;
    immutableMapBuilder.d(testType2, buildFailureReasons(audioSensorStatus, SensorId.TOP_SPEAKER, testType2));
    TestType testType3 = TestType.AUTO_MICROPHONE;
    dzu itemListBuilder = new dzu();
    itemListBuilder.j(buildFailureReasons(audioSensorStatus, SensorId.MICROPHONE_0, testType3));
    itemListBuilder.j(buildFailureReasons(audioSensorStatus, SensorId.MICROPHONE_1, testType3));
    itemListBuilder.j(buildFailureReasons(audioSensorStatus, SensorId.MICROPHONE_2, testType3));
    immutableMapBuilder.d(testType3, itemListBuilder.g());
    eae result = immutableMapBuilder.b();
    return result;
  }

  public final void putResult(AudioSensorId audioSensorId, String str) {
    // A later result for the same key replaces the earlier one.
    this.resultsByKey.put(audioSensorId.getKey(), str);
  }
}
