package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.time.Instant;

/**
 * Collects the fields of a quality result. Every object setter rejects null with a
 * NullPointerException that names the field, so a missing value fails at the setter rather than
 * later.
 */
public final class ResultBuilder {
    public String sensorName;
    public String criteriaName;
    public String appliedCase;
    public ImmutableMap highSigmaUpperBound;
    public ImmutableMap highSigmaLowerBound;
    public ImmutableMap varianceOnFrequencyIndex;
    public ImmutableMap meanOnFrequencyIndex;
    public int sampleCount;
    public byte flagSet;

    /** The fields of a status result ({@link CheckResult2#builder()}). */
    private String status = "not_ready";
    private String detail = "";
    private ImmutableList hardwareSpecs = ImmutableList.of();
    private Instant timestamp = Instant.EPOCH;

    /**
     * The fields of a test run's result: its name, when it started and its start, end, pause and
     * duration on the run's stopwatch, in milliseconds.
     */
    private String name;
    private Instant startTime = Instant.EPOCH;
    private long startMillis;
    private long endMillis;
    private long pauseMillis;
    private long durationMillis;

    public ResultBuilder() {
    }

    public final ResultBuilder setStatus(String status) {
        if (status != null) {
            this.status = status;
            return this;
        }
        throw new NullPointerException("Null status");
    }

    public final ResultBuilder setName(String name) {
        if (name != null) {
            this.name = name;
            return this;
        }
        throw new NullPointerException("Null name");
    }

    public final ResultBuilder setStartTime(Instant startTime) {
        if (startTime != null) {
            this.startTime = startTime;
            return this;
        }
        throw new NullPointerException("Null startTime");
    }

    public final ResultBuilder setStartMillis(long startMillis) {
        this.startMillis = startMillis;
        return this;
    }

    public final ResultBuilder setEndMillis(long endMillis) {
        this.endMillis = endMillis;
        return this;
    }

    public final ResultBuilder setPauseMillis(long pauseMillis) {
        this.pauseMillis = pauseMillis;
        return this;
    }

    public final ResultBuilder setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    /**
     * The result of a check as the result display gets it (ResultUtils.showResult), to which the
     * display adds the check's times: a builder holding every field that build() writes.
     */
    public ResultBuilder(CheckResult2 result) {
        this.status = result.status;
        this.detail = result.detail;
        this.hardwareSpecs = result.hardwareSpecs;
        this.timestamp = result.timestamp;
        this.name = result.name;
        this.startTime = result.startTime;
        this.startMillis = result.startMillis;
        this.endMillis = result.endMillis;
        this.pauseMillis = result.pauseMillis;
        this.durationMillis = result.durationMillis;
        this.pauseStartMillis = result.pauseStartMillis;
        this.sinceResumeMillis = result.sinceResumeMillis;
    }

    /**
     * The check's times on its stopwatch as the result display records them: when its last pause
     * began and the time since that pause ended (-1 when it did not pause); the pause's length is
     * pauseMillis and the whole time durationMillis.
     */
    private long pauseStartMillis;
    private long sinceResumeMillis;

    public final ResultBuilder setPauseStartMillis(long pauseStartMillis) {
        this.pauseStartMillis = pauseStartMillis;
        return this;
    }

    /** = setPauseMillis (the pause's length). */
    public final ResultBuilder setPauseDurationMillis(long pauseMillis) {
        return setPauseMillis(pauseMillis);
    }

    public final ResultBuilder setSinceResumeMillis(long sinceResumeMillis) {
        this.sinceResumeMillis = sinceResumeMillis;
        return this;
    }

    /** = setDurationMillis (the check's whole time). */
    public final ResultBuilder setElapsedMillis(long durationMillis) {
        return setDurationMillis(durationMillis);
    }

    /** = setStatus (the guide screens' name: their state, "not_ready" until it changes). */
    public final ResultBuilder setState(String state) {
        return setStatus(state);
    }

    public final ResultBuilder setDetail(String detail) {
        if (detail != null) {
            this.detail = detail;
            return this;
        }
        throw new NullPointerException("Null detail");
    }

    public final ResultBuilder setHardwareSpecs(ImmutableList hardwareSpecs) {
        if (hardwareSpecs != null) {
            this.hardwareSpecs = hardwareSpecs;
            return this;
        }
        throw new NullPointerException("Null hardwareSpecs");
    }

    /** = setHardwareSpecs. */
    public final ResultBuilder setSpec(ImmutableList hardwareSpecs) {
        return setHardwareSpecs(hardwareSpecs);
    }

    /** When the result was reported. */
    public final ResultBuilder setTimestamp(Instant timestamp) {
        if (timestamp != null) {
            this.timestamp = timestamp;
            return this;
        }
        throw new NullPointerException("Null timestamp");
    }

    /** = setTimestamp. */
    public final ResultBuilder setTime(Instant timestamp) {
        return setTimestamp(timestamp);
    }

    /**
     * The status result: "not_ready" with an empty detail, no hardware specs and the epoch as its
     * time, for each field not set.
     */
    public final CheckResult2 build() {
        CheckResult2 result = new CheckResult2();
        result.status = status;
        result.detail = detail;
        result.hardwareSpecs = hardwareSpecs;
        result.timestamp = timestamp;
        result.name = name;
        result.startTime = startTime;
        result.startMillis = startMillis;
        result.endMillis = endMillis;
        result.pauseMillis = pauseMillis;
        result.durationMillis = durationMillis;
        result.pauseStartMillis = pauseStartMillis;
        result.sinceResumeMillis = sinceResumeMillis;
        // A status is the check's manual result, as DiagnosticResult's builder records one: the
        // primary result, with no automatic part (secondary "not_ready").
        result.primaryResult = status;
        result.secondaryResult = "not_ready";
        return result;
    }

    public final void setAppliedCase(String appliedCase) {
        if (appliedCase != null) {
            this.appliedCase = appliedCase;
            return;
        }
        throw new NullPointerException("Null appliedCase");
    }

    public final void setCriteriaName(String criteriaName) {
        if (criteriaName != null) {
            this.criteriaName = criteriaName;
            return;
        }
        throw new NullPointerException("Null criteriaName");
    }

    public final void setHighSigmaLowerBound(ImmutableMap highSigmaLower) {
        if (highSigmaLower != null) {
            this.highSigmaLowerBound = highSigmaLower;
            return;
        }
        throw new NullPointerException("Null highSigmaLowerBound");
    }

    public final void setHighSigmaUpperBound(ImmutableMap highSigmaUpper) {
        if (highSigmaUpper != null) {
            this.highSigmaUpperBound = highSigmaUpper;
            return;
        }
        throw new NullPointerException("Null highSigmaUpperBound");
    }

    public final void setMeanOnFrequencyIndex(ImmutableMap meanOnFreq) {
        if (meanOnFreq != null) {
            this.meanOnFrequencyIndex = meanOnFreq;
            return;
        }
        throw new NullPointerException("Null meanOnFrequencyIndex");
    }

    public final void setSensorName(String sensorName) {
        if (sensorName != null) {
            this.sensorName = sensorName;
            return;
        }
        throw new NullPointerException("Null sensorName");
    }

    public final void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
        // An int cannot be null, so flagSet records that sampleCount was set. Without it, a count
        // of 0 could not be told apart from one never set.
        this.flagSet = (byte) 1;
    }

    public final void setVarianceOnFrequencyIndex(ImmutableMap varianceOnFreq) {
        if (varianceOnFreq != null) {
            this.varianceOnFrequencyIndex = varianceOnFreq;
            return;
        }
        throw new NullPointerException("Null varianceOnFrequencyIndex");
    }
}
