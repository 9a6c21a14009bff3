/*
 * Mutable builder for DiagnosticResult2 values: setters collect the fields and build checks that
 * name, result and timestamp were all given before creating a ResultItemValue.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ResultItemBuilder {
    /**
     * Separate flag for the timestamp, because 0 is a valid millisecond value and cannot itself
     * mark the field unset.
     */
    private byte timestampSet;
    private String name;
    private ImmutableList result;
    private long timestampMillis;

    /**
     * Optional; stays null when never set.
     */
    public String comment;

    public final DiagnosticResult2 build() {
        if (this.timestampSet == 1 && this.name != null && this.result != null) {
            return new ResultItemValue(this.name, this.result, this.timestampMillis, this.comment);
        }
        // Every missing property is listed, e.g. with no name and no timestamp the message is
        // "Missing required properties: name timestamp".
        StringBuilder sb = new StringBuilder();
        if (this.name == null) {
            sb.append(" name");
        }
        if (this.result == null) {
            sb.append(" result");
        }
        if (this.timestampSet == 0) {
            sb.append(" timestamp");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }

    public final void setName(String str) {
        if (str == null) {
            throw new NullPointerException("Null name");
        }
        this.name = str;
    }

    public final void setResult(ImmutableList immutableList) {
        if (immutableList == null) {
            throw new NullPointerException("Null result");
        }
        this.result = immutableList;
    }

    public final void setTimestampMillis(long j) {
        this.timestampMillis = j;
        this.timestampSet = 1;
    }

    /** = setResult(details): the result's items, as the main screen names them. */
    public final void setDetails(ImmutableList details) {
        setResult(details);
    }

    /** = setTimestampMillis(timestamp). */
    public final void setTimestamp(long timestamp) {
        setTimestampMillis(timestamp);
    }
}
