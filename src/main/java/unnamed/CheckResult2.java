package unnamed;

import com.google.common.collect.ImmutableList;
import java.time.Instant;
import java.util.Objects;

/**
 * The result of one check run: its status ("pass", "fail", "not_ready"...) and message, the item it
 * belongs to (name, description, key, place in its list) and the details the result screens and the
 * report show. Checkers build one with builder() (ResultBuilder) or newBuilder() (Builder below);
 * the with* methods return changed copies.
 */
public final class CheckResult2 {

    public String status;

    public String message = "";

    public String detail;

    /** The item's name (its execution name for chamber runs). */
    public String name;

    public String description;

    public String key;

    public int itemIndex;

    public int itemCount;

    /** "pass" or "fail" of a test run. */
    public String result;

    public ImmutableList details = ImmutableList.of();

    public ImmutableList itemLists = ImmutableList.of();

    /** Message codes shown for a failure. */
    public ImmutableList messages = ImmutableList.of();

    /** The per-signal results as a JSON array. */
    public String resultJson;

    /** The manual and the automatic result of the item. */
    public String primaryResult;

    public String secondaryResult;

    /** The report section made from this result, once the report is assembled. */
    public ReportSection report;

    /** The hardware specs of the checked part. */
    public ImmutableList hardwareSpecs = ImmutableList.of();

    /** When the result was reported. */
    public Instant timestamp = Instant.EPOCH;

    /** A test run's start time and its start, end, pause and duration in milliseconds. */
    public Instant startTime = Instant.EPOCH;

    public long startMillis;

    public long endMillis;

    public long pauseMillis;

    public long durationMillis;

    /** When the last pause began on the check's stopwatch, and the time since it ended (-1: none). */
    public long pauseStartMillis;

    public long sinceResumeMillis;

    public CheckResult2() {
    }

    private CheckResult2(CheckResult2 from) {
        status = from.status;
        message = from.message;
        detail = from.detail;
        name = from.name;
        description = from.description;
        key = from.key;
        itemIndex = from.itemIndex;
        itemCount = from.itemCount;
        result = from.result;
        details = from.details;
        itemLists = from.itemLists;
        messages = from.messages;
        resultJson = from.resultJson;
        primaryResult = from.primaryResult;
        secondaryResult = from.secondaryResult;
        report = from.report;
        hardwareSpecs = from.hardwareSpecs;
        timestamp = from.timestamp;
        startTime = from.startTime;
        startMillis = from.startMillis;
        endMillis = from.endMillis;
        pauseMillis = from.pauseMillis;
        durationMillis = from.durationMillis;
        pauseStartMillis = from.pauseStartMillis;
        sinceResumeMillis = from.sinceResumeMillis;
    }

    public static ResultBuilder builder() {
        return new ResultBuilder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public CheckResult2 withReport(ReportSection report) {
        CheckResult2 copy = new CheckResult2(this);
        copy.report = Objects.requireNonNull(report, "Null report");
        return copy;
    }

    public CheckResult2 withResult(String result) {
        CheckResult2 copy = new CheckResult2(this);
        copy.result = Objects.requireNonNull(result, "Null result");
        return copy;
    }

    public CheckResult2 withMessages(ImmutableList messages) {
        CheckResult2 copy = new CheckResult2(this);
        copy.messages = Objects.requireNonNull(messages, "Null messages");
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckResult2)) {
            return false;
        }
        CheckResult2 that = (CheckResult2) o;
        return Objects.equals(status, that.status) && Objects.equals(message, that.message)
                && Objects.equals(detail, that.detail) && Objects.equals(name, that.name)
                && Objects.equals(description, that.description) && Objects.equals(key, that.key)
                && itemIndex == that.itemIndex && itemCount == that.itemCount
                && Objects.equals(result, that.result) && Objects.equals(details, that.details)
                && Objects.equals(itemLists, that.itemLists) && Objects.equals(messages, that.messages)
                && Objects.equals(resultJson, that.resultJson)
                && Objects.equals(primaryResult, that.primaryResult)
                && Objects.equals(secondaryResult, that.secondaryResult)
                && Objects.equals(report, that.report);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, message, detail, name, description, key, itemIndex, itemCount, result,
                details, itemLists, messages, resultJson, primaryResult, secondaryResult, report);
    }

    @Override
    public String toString() {
        return "CheckResult2{status=" + status + ", message=" + message + ", name=" + name + ", result="
                + result + "}";
    }

    /** Builds a status result; status is required, message defaults to "". */
    public static final class Builder {
        private String status;
        private String message = "";

        Builder() {
        }

        public Builder setStatus(String status) {
            this.status = Objects.requireNonNull(status, "Null status");
            return this;
        }

        public Builder setMessage(String message) {
            this.message = Objects.requireNonNull(message, "Null message");
            return this;
        }

        public CheckResult2 build() {
            if (status == null) {
                throw new IllegalStateException("Missing required properties: status");
            }
            CheckResult2 built = new CheckResult2();
            built.status = status;
            built.message = message;
            return built;
        }
    }
}
