/*
 * Static calibration tables. String keys built from an execution value and a channel index map to
 * audio isolation types, and test types map to acoustic metric names. The same metric names are
 * also kept as an ordered list, and one ascending list of frequency bins is exposed under two
 * names for the analysis code.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class AudioCalibrationConfig {
  /**
   * Each key is the execution value, an underscore, then a channel index; for example, the
   * microphone execution gives three keys ending in _0, _1 and _2. ImmutableMap.of throws at class
   * load if two keys come out equal.
   */
  public final static ImmutableMap calibrationChannelMap = ImmutableMap.of(
      String.format("%s_%s", ExecutionName.CALIBRATION_SPEAKER.value, 0),
      AudioIsolationType.SPEAKER,
      String.format("%s_%s", ExecutionName.CALIBRATION_TOP_SPEAKER.value, 0),
      AudioIsolationType.TOP_SPEAKER,
      String.format("%s_%s", ExecutionName.CALIBRATION_MICROPHONE.value, 0),
      AudioIsolationType.MICROPHONE_0,
      String.format("%s_%s", ExecutionName.CALIBRATION_MICROPHONE.value, 1),
      AudioIsolationType.MICROPHONE_1,
      String.format("%s_%s", ExecutionName.CALIBRATION_MICROPHONE.value, 2),
      AudioIsolationType.MICROPHONE_2);

  /**
   * Holds the same three names as acousticMetricNames, so a change to either must be mirrored in
   * the other.
   */
  public final static ImmutableMap acousticMetricNameMap = ImmutableMap.of(
      TestType.FREQUENCY_RESPONSE, "acoustic_frequency_response",
      TestType.TOTAL_HARMONIC_DISTORTION, "acoustic_total_harmonics_distortion",
      TestType.RUB_AND_BUZZ, "acoustic_rub_and_buzz"
  );

  public final static ImmutableList acousticMetricNames = ImmutableList.of(
      "acoustic_frequency_response",
      "acoustic_total_harmonics_distortion",
      "acoustic_rub_and_buzz");

  static {
    ImmutableList.of(100, 106, 112, 118, 125, 132, 140, 150,
        160, 170, 180, 190, 200, 212, 224, 236, 250, 265, 280, 300, 315, 335, 355, 375,
        400, 425, 450, 475, 500, 530, 560, 600, 630, 670, 710, 750, 800, 850, 900, 950,
        1000, 1060, 1120, 1180, 1250, 1320, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2120,
        2240, 2360, 2500, 2650, 2800, 3000, 3150, 3350, 3550, 3750, 4000, 4250, 4500, 4750,
        5000, 5300, 5600, 6000, 6300, 6700, 7100, 7500, 8000, 8500, 9000, 9500, 10000);
  }

  /**
   * Values rise from 100 to 20000, with steps that widen as they grow: 6 between 100 and 106, 1000
   * between 19000 and 20000. frequencyBins refers to this same list.
   */
  public final static ImmutableList senseFrequencyBins = ImmutableList.of(100, 106, 112, 118, 125, 
      132, 140, 150, 160, 170, 180, 190, 200, 212, 224, 236, 250, 265, 280, 300, 315, 335, 355, 375, 
      400, 425, 450, 475, 500, 530, 560, 600, 630, 670, 710, 750, 800, 850, 900, 950, 1000, 1060, 
      1120, 1180, 1250, 1320, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2120, 2240, 2360, 2500, 
      2650, 2800, 3000, 3150, 3350, 3550, 3750, 4000, 4250, 4500, 4750, 5000, 5300, 5600, 6000, 
      6300, 6700, 7100, 7500, 8000, 8500, 9000, 9500, 10000,
      10600, 11200, 11800, 12500, 13200, 14000, 15000, 16000, 17000, 18000, 19000, 20000);

  /** = senseFrequencyBins (the analysis keys' name for the bins, as CalibrationConstants.frequencyBins). */
  public final static ImmutableList frequencyBins = senseFrequencyBins;
}
