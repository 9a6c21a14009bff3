/*
 * Sets up two frame-by-frame analyses over the samples of one WAV reader and keeps a static lookup
 * from test type and channel to sensor id. The constructor resamples the samples with
 * AudioSignalUtils.resampleToPowerOfTwo. It feeds one SampleFrameIterator to
 * FrequencyResponseCalculator with 32768 and 3276, and another to SpectrumStatistics with 8192 and
 * 8192. findCriteria reads only the static table, so it needs no instance.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;


/** Perform audio analysis on the result of {@link WavFileReader} */
public final class AudioAnalyzer {
    /**
     * Twelve entries, channels 0 to 2 for each of four test types. Speaker, top speaker and
     * receiver use one sensor for all three channels, while the microphone gives each channel its
     * own sensor.
     */
    private static final ImmutableList CRITERIA =
            ImmutableList.of(
                    new AudioSensorId(TestType.AUTO_SPEAKER, 0, SensorId.SPEAKER),
                    new AudioSensorId(TestType.AUTO_SPEAKER, 1, SensorId.SPEAKER),
                    new AudioSensorId(TestType.AUTO_SPEAKER, 2, SensorId.SPEAKER),
                    new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 0, SensorId.TOP_SPEAKER),
                    new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 1, SensorId.TOP_SPEAKER),
                    new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 2, SensorId.TOP_SPEAKER),
                    new AudioSensorId(TestType.AUTO_RECEIVER, 0, SensorId.RECEIVER),
                    new AudioSensorId(TestType.AUTO_RECEIVER, 1, SensorId.RECEIVER),
                    new AudioSensorId(TestType.AUTO_RECEIVER, 2, SensorId.RECEIVER),
                    new AudioSensorId(TestType.AUTO_MICROPHONE, 0, SensorId.MICROPHONE_0),
                    new AudioSensorId(TestType.AUTO_MICROPHONE, 1, SensorId.MICROPHONE_1),
                    new AudioSensorId(TestType.AUTO_MICROPHONE, 2, SensorId.MICROPHONE_2));

    public static final GoogleLogger AUDIO_ANALYSIS_TAG =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysis");

    /**
     * 32768; the step below is a tenth of it, truncated by integer division to 3276.
     */
    private static final int LOW_FREQ_LIMIT = 1 << 15;
    private static final int LOW_FREQ_STEP = LOW_FREQ_LIMIT / 10;
    /**
     * Both are 8192, so the high-frequency iterator's step equals its limit.
     */
    private static final int HIGH_FREQ_LIMIT = 1 << 13;
    private static final int HIGH_FREQ_STEP = 1 << 13;

    public final WavFileReader input;
    public final FrequencyResponseCalculator lowAnalysis;
    public final SpectrumStatistics highAnalysis;
    public final AudioAnalysisChecker checker;
    public boolean calibrated;

    public AudioAnalyzer(WavFileReader input) {
        // Each analysis calls getSamples().get() and resampleToPowerOfTwo on its own, so the
        // resampling runs twice.
        this.lowAnalysis =
                new FrequencyResponseCalculator(
                        new SampleFrameIterator(
                                AudioSignalUtils.resampleToPowerOfTwo((double[]) input.getSamples().get()),
                                LOW_FREQ_LIMIT,
                                LOW_FREQ_STEP));
        this.highAnalysis =
                new SpectrumStatistics(
                        new SampleFrameIterator(
                                AudioSignalUtils.resampleToPowerOfTwo((double[]) input.getSamples().get()),
                                HIGH_FREQ_LIMIT,
                                HIGH_FREQ_STEP));
        this.checker = new AudioAnalysisChecker();
        this.input = input;
    }

    /**
     * Returns the first table entry that SensorIdPredicate accepts. An unmatched type or channel
     * falls back to entry 0 (AUTO_SPEAKER, channel 0, SPEAKER), so the result is never null.
     */
    public static AudioSensorId findCriteria(TestType type, int channel) {
        ImmutableList criteria = CRITERIA;
        return (AudioSensorId) criteria.stream()
                .filter(new SensorIdPredicate(type, channel, 1))
                .findFirst()
                .orElse((AudioSensorId) criteria.get(0));
    }
}
