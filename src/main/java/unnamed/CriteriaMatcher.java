package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/** Matches the audio criteria of one part and one criteria type. */
public final class CriteriaMatcher implements Predicate {

    private final AudioIsolationType sensorId;
    private final TestType testType;
    private final int kind;

    /** kind 1 (the only one) matches part and type. */
    public CriteriaMatcher(AudioIsolationType sensorId, TestType testType, int kind) {
        this.sensorId = sensorId;
        this.testType = testType;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        AudioCriteria criteria = (AudioCriteria) obj;
        return Objects.equals(criteria.sensorId, this.sensorId) && Objects.equals(criteria.testType, this.testType);
    }
}
