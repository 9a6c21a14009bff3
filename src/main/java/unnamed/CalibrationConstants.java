/*
 * Fixed lookup tables for calibration. One maps keys of the form "<test type value>_<index>" to
 * sensor ids. One maps test categories to acoustic metric names, and another lists those same
 * names. The last lists 93 frequency bins from 100 Hz to 20000 Hz. All are Guava immutable
 * collections created at class load.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Constants for calibrations. */
public final class CalibrationConstants
{
    public static final ImmutableMap speakerMicrophoneMap =
            ImmutableMap.of(
                    String.format("%s_%s", TestType.CALIBRATION_SPEAKER.value, 0), SensorId.SPEAKER,
                    String.format("%s_%s", TestType.CALIBRATION_TOP_SPEAKER.value, 0), SensorId.TOP_SPEAKER,
                    String.format("%s_%s", TestType.CALIBRATION_MICROPHONE.value, 0), SensorId.MICROPHONE_0,
                    String.format("%s_%s", TestType.CALIBRATION_MICROPHONE.value, 1), SensorId.MICROPHONE_1,
                    String.format("%s_%s", TestType.CALIBRATION_MICROPHONE.value, 2), SensorId.MICROPHONE_2);

    public static final ImmutableMap frequencyResponseKeys =
            ImmutableMap.of(
                    TestCategory.FREQUENCY_RESPONSE, "acoustic_frequency_response",
                    TestCategory.TOTAL_HARMONIC_DISTORTION, "acoustic_total_harmonics_distortion",
                    TestCategory.RUB_AND_BUZZ, "acoustic_rub_and_buzz");
    /**
     * These are the same three strings as the values of frequencyResponseKeys, in the same order.
     */
    public static final ImmutableList acousticMetricDataSpec =
            ImmutableList.of("acoustic_frequency_response", "acoustic_total_harmonics_distortion", "acoustic_rub_and_buzz");

    /**
     * The bins are ascending, and the steps widen with frequency: 100 to 106 and 10000 to 10600
     * are both 6% steps.
     */
    public static final ImmutableList frequencyBins = ImmutableList.of(100, 106, 112, 118, 125, 132, 140, 150,
            160, 170, 180, 190, 200, 212, 224, 236, 250, 265, 280, 300,
            315, 335, 355, 375, 400, 425, 450, 475, 500, 530, 560, 600,
            630, 670, 710, 750, 800, 850, 900, 950, 1000, 1060, 1120, 1180, 1250, 1320,
            1400, 1500, 1600, 1700, 1800, 1900, 2000, 2120, 2240, 2360, 2500, 2650,
            2800, 3000, 3150, 3350, 3550, 3750, 4000, 4250, 4500, 4750, 5000,
            5300, 5600, 6000, 6300, 6700, 7100, 7500, 8000, 8500, 9000, 9500,
            10000, 10600, 11200, 11800, 12500, 13200, 14000, 15000, 16000, 17000, 18000, 19000, 20000);

    /** The order the compensated values come out in (AudioDataMapper mode 0): the bins above. */
    public static final ImmutableList frequencyOrder = frequencyBins;

    /**
     * Its entries equal the first 81 of frequencyBins, from 100 through 10000.
     */
    static
    {
        // Bins up to 10 kHz; the built list is not kept.
        ImmutableList.of(100, 106, 112, 118, 125, 132, 140, 150, 160, 170, 180, 190, 200, 212, 224, 236,
                250, 265, 280, 300, 315, 335, 355, 375, 400, 425, 450, 475, 500, 530, 560, 600,
                630, 670, 710, 750, 800, 850, 900, 950, 1000, 1060, 1120, 1180, 1250, 1320,
                1400, 1500, 1600, 1700, 1800, 1900, 2000, 2120, 2240, 2360, 2500, 2650,
                2800, 3000, 3150, 3350, 3550, 3750, 4000, 4250, 4500, 4750, 5000,
                5300, 5600, 6000, 6300, 6700, 7100, 7500, 8000, 8500, 9000, 9500,
                10000);
    }
}
