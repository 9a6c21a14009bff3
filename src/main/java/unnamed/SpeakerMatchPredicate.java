package unnamed;

import android.text.TextUtils;

import java.util.function.Predicate;

/**
 * Stream filter with two kinds: 1 keeps the audio analysis criteria of one sensor and one test
 * category; 5 keeps the triage codes of one check name (triage group) and sub group.
 */
public final class SpeakerMatchPredicate implements Predicate {
    private final Object first;
    private final Object second;
    private final int kind;

    public SpeakerMatchPredicate(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        if (kind == 5) {
            TriageCodesModel model = (TriageCodesModel) obj;
            return TextUtils.equals(model.triageGroupName, (String) first)
                    && TextUtils.equals(model.triageSubGroup, (String) second);
        }
        AudioAnalysisCriteria criteria = (AudioAnalysisCriteria) obj;
        return criteria.sensorId == first && criteria.testType == second;
    }
}
