package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Collections;

/**
 * The frequency axes of the chamber audio analysis (Hz, ascending). The frequency response is
 * read over all the calibration bins (CalibrationConstants.frequencyBins, 100 Hz to 20 kHz); the
 * distortion measurements key their per-fundamental totals by the bins up to 10 kHz, the first 81
 * of those bins (the list CalibrationConstants builds in its static block), so that a value's index
 * names the same bin in both lists, as the compensation (AudioDataMapper, ResultMapper 4) expects.
 */
public final class AudioCurveTables {
    /** All 93 calibration bins, 100 Hz to 20000 Hz. */
    public static final ImmutableList frequencyAxisFull = CalibrationConstants.frequencyBins;

    /** The first 81 calibration bins, 100 Hz to 10000 Hz (index 80). */
    public static final ImmutableList frequencyAxisExtended =
            CalibrationConstants.frequencyBins.subList(0, CalibrationConstants.frequencyBins.indexOf(10000) + 1);

    /**
     * The rub and buzz axis: the same 81 bins, 100 Hz to 10000 Hz. Rub and buzz is collected over
     * the same per-fundamental totals as the distortion (SpectrumStatistics.collectResults over
     * frequencyAxisExtended), so its value at an index belongs to the bin at that index here.
     */
    public static final ImmutableList frequencyAxisShort = frequencyAxisExtended;

    /**
     * The speaker positions by recording: each speaker test type's three channels (as
     * AudioAnalyzer's criteria list them) with the position's own sensor id, whose no-sound and
     * low-sound thresholds (AudioAnalysisChecker) apply. The first entry is the fallback.
     */
    public static final ImmutableList speakerLayout = ImmutableList.of(
            new AudioSensorId(TestType.AUTO_SPEAKER, 0, SensorId.SPEAKER_0),
            new AudioSensorId(TestType.AUTO_SPEAKER, 1, SensorId.SPEAKER_1),
            new AudioSensorId(TestType.AUTO_SPEAKER, 2, SensorId.SPEAKER_2),
            new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 0, SensorId.TOP_SPEAKER_0),
            new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 1, SensorId.TOP_SPEAKER_1),
            new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 2, SensorId.TOP_SPEAKER_2),
            new AudioSensorId(TestType.AUTO_RECEIVER, 0, SensorId.RECEIVER_0),
            new AudioSensorId(TestType.AUTO_RECEIVER, 1, SensorId.RECEIVER_1),
            new AudioSensorId(TestType.AUTO_RECEIVER, 2, SensorId.RECEIVER_2));

    /*
     * The limit curves of the built-in audio criteria (CriteriaCatalog.checks), one per audio part
     * and analysis: the upper limits per bin of the analysis' axis (frequency response over
     * frequencyAxisFull, distortion and rub and buzz over the 81-bin axes) and, for the frequency
     * response only, the lower limits, in the analysis' units (dBFS per bin; percent of the
     * fundamental). No file of this tree holds their values, so each is the plainest curve that
     * works: one value for every bin, the same for every part. A clean recording of the app's own
     * test sweep (raw/acoustic_test_sweep) measures -87 to -49 dBFS per bin and well under 1 %
     * distortion, inside them; silence measures 0 dBFS in every bin, above the -20 dBFS limit.
     * The server configuration gives these limits per sensor (thresholds: fr_upper_bound,
     * fr_lower_bound, rnb_upper_bound, thd_upper_bound...; SwitchFunction 0 builds the criteria
     * from them).
     */

    /** Speaker: frequency response upper and lower limits, rub and buzz, distortion. */
    public static final ImmutableList highBandGains = flat(frequencyAxisFull, -20.0);
    public static final ImmutableList sweepGains = flat(frequencyAxisFull, -96.0);
    public static final ImmutableList outputLevelsB = flat(frequencyAxisShort, 10.0);
    public static final ImmutableList trebleLevels = flat(frequencyAxisExtended, 10.0);

    /** Top speaker: frequency response upper and lower limits, rub and buzz, distortion. */
    public static final ImmutableList baseGains = flat(frequencyAxisFull, -20.0);
    public static final ImmutableList midBandGainsAlt = flat(frequencyAxisFull, -96.0);
    public static final ImmutableList outputLevelsC = flat(frequencyAxisShort, 10.0);
    public static final ImmutableList upperBandLevelsAlt = flat(frequencyAxisExtended, 10.0);

    /** Receiver: frequency response upper and lower limits, rub and buzz, distortion. */
    public static final ImmutableList lowBandGains = flat(frequencyAxisFull, -20.0);
    public static final ImmutableList midBandGains = flat(frequencyAxisFull, -96.0);
    public static final ImmutableList outputLevelsA = flat(frequencyAxisShort, 10.0);
    public static final ImmutableList upperBandLevels = flat(frequencyAxisExtended, 10.0);

    /** Microphone 0: frequency response upper and lower limits, rub and buzz, distortion. */
    public static final ImmutableList speakerGains = flat(frequencyAxisFull, -20.0);
    public static final ImmutableList rearGains = flat(frequencyAxisFull, -96.0);
    public static final ImmutableList outputLevelsD = flat(frequencyAxisShort, 10.0);
    public static final ImmutableList levelSetA = flat(frequencyAxisExtended, 10.0);

    /** Microphone 1: frequency response upper and lower limits, rub and buzz, distortion. */
    public static final ImmutableList speakerGainsAlt = flat(frequencyAxisFull, -20.0);
    public static final ImmutableList rearGainsAlt = flat(frequencyAxisFull, -96.0);
    public static final ImmutableList outputLevelsE = flat(frequencyAxisShort, 10.0);
    public static final ImmutableList levelSetB = flat(frequencyAxisExtended, 10.0);

    /** Microphone 2: frequency response upper and lower limits, rub and buzz, distortion. */
    public static final ImmutableList speakerGainsAlt2 = flat(frequencyAxisFull, -20.0);
    public static final ImmutableList rearGainsAlt2 = flat(frequencyAxisFull, -96.0);
    public static final ImmutableList outputLevelsF = flat(frequencyAxisShort, 10.0);
    public static final ImmutableList levelSetC = flat(frequencyAxisExtended, 10.0);

    /** A limit curve with the same value at every bin of the axis. */
    private static ImmutableList flat(ImmutableList axis, double value) {
        return ImmutableList.copyOf(Collections.nCopies(axis.size(), value));
    }

    private AudioCurveTables() {
    }
}
