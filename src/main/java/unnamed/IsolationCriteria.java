package unnamed;

import com.google.common.collect.ImmutableList;

/** The built-in audio criteria of a part and criteria type (CriteriaRegistry). */
public final class IsolationCriteria extends AudioCriteria {

    public IsolationCriteria(AudioIsolationType sensorId, TestType testType, ImmutableList upperLimits, ImmutableList lowerLimits) {
        super(sensorId, testType, upperLimits, lowerLimits);
    }
}
