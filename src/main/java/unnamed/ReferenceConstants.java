package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The limit curves of the built-in audio isolation criteria (CriteriaRegistry) under the names that
 * version reads them by: the same curves as AudioCurveTables holds for CriteriaCatalog, part by part
 * and analysis by analysis (the two lists name the same 18 part and analysis pairs in the same
 * order). Like those, they hold no values in this tree (see AudioCurveTables).
 */
public final class ReferenceConstants {

    public static final ImmutableList SPEAKER_RESPONSE_UPPER = AudioCurveTables.highBandGains;
    public static final ImmutableList SPEAKER_RESPONSE_LOWER = AudioCurveTables.sweepGains;
    public static final ImmutableList SPEAKER_RUB_AND_BUZZ = AudioCurveTables.outputLevelsB;
    public static final ImmutableList SPEAKER_THD = AudioCurveTables.trebleLevels;

    public static final ImmutableList TOP_SPEAKER_RESPONSE_UPPER = AudioCurveTables.baseGains;
    public static final ImmutableList TOP_SPEAKER_RESPONSE_LOWER = AudioCurveTables.midBandGainsAlt;
    public static final ImmutableList TOP_SPEAKER_RUB_AND_BUZZ = AudioCurveTables.outputLevelsC;
    public static final ImmutableList TOP_SPEAKER_THD = AudioCurveTables.upperBandLevelsAlt;

    public static final ImmutableList RECEIVER_RESPONSE_UPPER = AudioCurveTables.lowBandGains;
    public static final ImmutableList RECEIVER_RESPONSE_LOWER = AudioCurveTables.midBandGains;
    public static final ImmutableList RECEIVER_RUB_AND_BUZZ = AudioCurveTables.outputLevelsA;
    public static final ImmutableList RECEIVER_THD = AudioCurveTables.upperBandLevels;

    public static final ImmutableList MIC_0_RESPONSE_UPPER = AudioCurveTables.speakerGains;
    public static final ImmutableList MIC_0_RESPONSE_LOWER = AudioCurveTables.rearGains;
    public static final ImmutableList MIC_0_RUB_AND_BUZZ = AudioCurveTables.outputLevelsD;
    public static final ImmutableList MIC_0_THD = AudioCurveTables.levelSetA;

    public static final ImmutableList MIC_1_RESPONSE_UPPER = AudioCurveTables.speakerGainsAlt;
    public static final ImmutableList MIC_1_RESPONSE_LOWER = AudioCurveTables.rearGainsAlt;
    public static final ImmutableList MIC_1_RUB_AND_BUZZ = AudioCurveTables.outputLevelsE;
    public static final ImmutableList MIC_1_THD = AudioCurveTables.levelSetB;

    public static final ImmutableList MIC_2_RESPONSE_UPPER = AudioCurveTables.speakerGainsAlt2;
    public static final ImmutableList MIC_2_RESPONSE_LOWER = AudioCurveTables.rearGainsAlt2;
    public static final ImmutableList MIC_2_RUB_AND_BUZZ = AudioCurveTables.outputLevelsF;
    public static final ImmutableList MIC_2_THD = AudioCurveTables.levelSetC;

    private ReferenceConstants() {
    }
}
