/*
 * Collects the fields of a ResultDetail and builds it; name, result and timestamp are required,
 * while comment may stay null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ResultDetailBuilder {


    public String comment;


    private ImmutableList result;


    private String name;


    private long timestamp;


    /**
     * Set to 1 by setTimestamp. A separate flag is needed because 0 is a valid timestamp value.
     */
    private byte timestampSet;


    public final ResultDetail build() {
        // When any required field is missing, the message names each one, e.g. "Missing required
        // properties: name timestamp".
        if (timestampSet == 1 && name != null && result != null) {
             return new AutoValue_ResultDetail(name, result, timestamp, comment, 0);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (name == null) {
           stringBuilder.append(" name");
        }
        if (result == null) {
           stringBuilder.append(" result");
        }
        if (timestampSet == 0) {
           stringBuilder.append(" timestamp");
        }
        String missing = stringBuilder.toString();
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }


    public final void setResult(ImmutableList result) {
        if (result == null) {
            throw new NullPointerException("Null result");
        }
        this.result = result;
    }


    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        timestampSet = 1;
    }
}
