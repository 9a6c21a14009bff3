package unnamed;

import com.google.common.collect.ImmutableList;

import java.time.Instant;

/** Builds an AnalysisResult; what is not set keeps the defaults of AnalysisResult.builder(). */
public final class AnalysisResultBuilder {
    private String testKey = "";
    private String status = "not_ready";
    private ImmutableList mediaInfos = ImmutableList.of();
    private ImmutableList defectCodes = ImmutableList.of();
    private Instant timestamp = Instant.EPOCH;
    private String details = "";
    private String testTime = "";

    public final void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setMediaInfos(ImmutableList mediaInfos) {
        this.mediaInfos = mediaInfos;
    }

    public final void setDefectCodes(ImmutableList defectCodes) {
        this.defectCodes = defectCodes;
    }

    public final void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public final AnalysisResult build() {
        return new AnalysisResult(
                testKey, status, mediaInfos, defectCodes, timestamp, details, testTime);
    }
}
