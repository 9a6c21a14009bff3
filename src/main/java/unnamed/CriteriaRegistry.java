/*
 * Keeps the table of audio criteria, one entry per isolation type and test type. The static
 * initializer pairs each of six isolation types with frequency response, rub-and-buzz and total
 * harmonic distortion, which gives 18 entries. Frequency response gets both upper and lower
 * reference limits. The other two tests get only an upper set and an empty lower list. Callers
 * read an immutable copy and can replace the whole table.
 */
package unnamed;

import java.util.Arrays;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class CriteriaRegistry {
    /**
     * Built once at class load by filtering every AudioIsolationType value with CriteriaPredicate
     * and flat-mapping each value with BoxingMapper.
     */
    public static final ImmutableList allCriteria = (ImmutableList) Arrays
            .stream(AudioIsolationType.values())
            .filter(new CriteriaPredicate(10))
            .flatMap(new BoxingMapper(16))
            .collect(ImmutableList.toImmutableList());
    private static ImmutableList criteria;

    static {
        // Guava's ImmutableList.of accepts at most twelve single arguments and then a varargs
        // array. The twelve single arguments plus the six in the array give 18 entries, kept in
        // this order. The order matters because the first entry is the fallback in
        // AudioAnalysisChecker2.findCriteria.
        criteria = ImmutableList.of(
                new IsolationCriteria(AudioIsolationType.SPEAKER, TestType.FREQUENCY_RESPONSE, ReferenceConstants.SPEAKER_RESPONSE_UPPER, ReferenceConstants.SPEAKER_RESPONSE_LOWER),
                new IsolationCriteria(AudioIsolationType.SPEAKER, TestType.RUB_AND_BUZZ, ReferenceConstants.SPEAKER_RUB_AND_BUZZ, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.SPEAKER, TestType.TOTAL_HARMONIC_DISTORTION, ReferenceConstants.SPEAKER_THD, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.TOP_SPEAKER, TestType.FREQUENCY_RESPONSE, ReferenceConstants.TOP_SPEAKER_RESPONSE_UPPER, ReferenceConstants.TOP_SPEAKER_RESPONSE_LOWER),
                new IsolationCriteria(AudioIsolationType.TOP_SPEAKER, TestType.RUB_AND_BUZZ, ReferenceConstants.TOP_SPEAKER_RUB_AND_BUZZ, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.TOP_SPEAKER, TestType.TOTAL_HARMONIC_DISTORTION, ReferenceConstants.TOP_SPEAKER_THD, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.RECEIVER, TestType.FREQUENCY_RESPONSE, ReferenceConstants.RECEIVER_RESPONSE_UPPER, ReferenceConstants.RECEIVER_RESPONSE_LOWER),
                new IsolationCriteria(AudioIsolationType.RECEIVER, TestType.RUB_AND_BUZZ, ReferenceConstants.RECEIVER_RUB_AND_BUZZ, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.RECEIVER, TestType.TOTAL_HARMONIC_DISTORTION, ReferenceConstants.RECEIVER_THD, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.MICROPHONE_0, TestType.FREQUENCY_RESPONSE, ReferenceConstants.MIC_0_RESPONSE_UPPER, ReferenceConstants.MIC_0_RESPONSE_LOWER),
                new IsolationCriteria(AudioIsolationType.MICROPHONE_0, TestType.RUB_AND_BUZZ, ReferenceConstants.MIC_0_RUB_AND_BUZZ, ImmutableList.of()),
                new IsolationCriteria(AudioIsolationType.MICROPHONE_0, TestType.TOTAL_HARMONIC_DISTORTION, ReferenceConstants.MIC_0_THD, ImmutableList.of()),
                new AudioCriteria[] {
                        new IsolationCriteria(AudioIsolationType.MICROPHONE_1, TestType.FREQUENCY_RESPONSE, ReferenceConstants.MIC_1_RESPONSE_UPPER, ReferenceConstants.MIC_1_RESPONSE_LOWER),
                        new IsolationCriteria(AudioIsolationType.MICROPHONE_1, TestType.RUB_AND_BUZZ, ReferenceConstants.MIC_1_RUB_AND_BUZZ, ImmutableList.of()),
                        new IsolationCriteria(AudioIsolationType.MICROPHONE_1, TestType.TOTAL_HARMONIC_DISTORTION, ReferenceConstants.MIC_1_THD, ImmutableList.of()),
                        new IsolationCriteria(AudioIsolationType.MICROPHONE_2, TestType.FREQUENCY_RESPONSE, ReferenceConstants.MIC_2_RESPONSE_UPPER, ReferenceConstants.MIC_2_RESPONSE_LOWER),
                        new IsolationCriteria(AudioIsolationType.MICROPHONE_2, TestType.RUB_AND_BUZZ, ReferenceConstants.MIC_2_RUB_AND_BUZZ, ImmutableList.of()),
                        new IsolationCriteria(AudioIsolationType.MICROPHONE_2, TestType.TOTAL_HARMONIC_DISTORTION, ReferenceConstants.MIC_2_THD, ImmutableList.of())
                });
    }

    /**
     * The list is already immutable, so the copy cannot be changed through the result.
     */
    public static ImmutableList getCriteria() {
        return ImmutableList.copyOf(criteria);
    }

    /**
     * Replaces the whole table with a copy, so later changes to the caller's list have no effect
     * here. The copy throws on null elements.
     */
    public static void setCriteria(List list) {
        criteria = ImmutableList.copyOf(list);
    }
}
