package unnamed;

import com.google.common.collect.ImmutableList;

import java.time.Instant;

/**
 * The result of one analysis under the golden unit's names: the test it belongs to, its status
 * (pass, fail or not_ready), its media, its defect (triage) codes, when and how long it ran and its
 * details as JSON. The paired units' messages carry it as the DiagnosticResult toDiagnosticResult
 * gives.
 */
public final class AnalysisResult {
    public final String testKey;
    public final String status;
    /** The result's media (MediaInfo). */
    public final ImmutableList mediaInfos;
    public final ImmutableList defectCodes;
    public final Instant timestamp;
    public final String details;
    /** The formatted time the test took. */
    public final String testTime;

    AnalysisResult(
            String testKey,
            String status,
            ImmutableList mediaInfos,
            ImmutableList defectCodes,
            Instant timestamp,
            String details,
            String testTime) {
        this.testKey = testKey;
        this.status = status;
        this.mediaInfos = mediaInfos;
        this.defectCodes = defectCodes;
        this.timestamp = timestamp;
        this.details = details;
        this.testTime = testTime;
    }

    /**
     * A builder of a result that has not run: status "not_ready", no test key, media, codes,
     * details or time, stamped at the epoch.
     */
    public static AnalysisResultBuilder builder() {
        return new AnalysisResultBuilder();
    }

    /**
     * The result as a DiagnosticResult of an automatic check: the test key as its name, the status
     * as its result, the media as its analysis records, the defect codes as its triage codes.
     */
    public DiagnosticResult toDiagnosticResult() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.autoMode();
        builder.setTestName(testKey);
        builder.setResult(status);
        builder.setResultItems(
                (ImmutableList) mediaInfos.stream()
                        .map(media -> ((MediaInfo) media).toNamedItemList())
                        .collect(ImmutableList.toImmutableList()));
        builder.setTriageCodes(defectCodes);
        builder.setTimestamp(timestamp);
        if (!details.isEmpty()) {
            builder.setDetails(details);
        }
        builder.setDuration(testTime);
        return builder.build();
    }
}
