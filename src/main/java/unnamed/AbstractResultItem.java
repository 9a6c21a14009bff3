/*
 * Immutable value holding one diagnostic run's result: a required name, a required list of result
 * items, a timestamp in milliseconds and an optional comment. Any DiagnosticResult2 built on it
 * gets value semantics, since equals and hashCode cover all four fields. The getters' JSON names
 * match the keys ResultItemTypeAdapter reads and writes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;

abstract class AbstractResultItem extends DiagnosticResult2 {
    private final String name;

    private final ImmutableList result;

    private final long timestampMillis;

    private final String comment;

    public AbstractResultItem(String name, ImmutableList result, long timestampMillis, String comment) {
        // Name is checked before result, so a call with both null reports the name; comment is not
        // checked and may be null.
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
            if (result == null) {
                throw new NullPointerException("Null result");
            } else {
                this.result = result;
                this.timestampMillis = timestampMillis;
                this.comment = comment;
            }
        }
    }

    @SerializedName(value = "timestamp_millis")
    @Override
    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    @SerializedName(value = "result")
    @Override
    public ImmutableList<ResultItem> getResults() {
        return this.result;
    }

    @SerializedName(value = "comment")
    @Override
    public String getComment() {
        return this.comment;
    }

    @SerializedName(value = "name")
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Compares against any DiagnosticResult2 through its getters, not only this class, so
        // another implementation with equal values counts as equal.
        if (obj instanceof DiagnosticResult2) {
            DiagnosticResult2 diagnosticResult2 = (DiagnosticResult2) obj;
            if (!this.name.equals(diagnosticResult2.getName()) || !this.result.equals(diagnosticResult2.getResults()) || this.timestampMillis != diagnosticResult2.getTimestampMillis()) {
                return false;
            }
            String str = this.comment;
            String comment2 = diagnosticResult2.getComment();
            // Two null comments are equal; a null and a non-null comment are not.
            if (str == null) {
                if (comment2 != null) {
                    z = false;
                }
            } else if (!str.equals(comment2)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int hashCode2 = this.result.hashCode();
        String str = this.comment;
        // A null comment hashes as 0, which agrees with equals treating two null comments as
        // equal.
        int hashCode3 = 0;
        if (str != null) {
            hashCode3 = str.hashCode();
        }
        long j = this.timestampMillis;
        // The long timestamp is folded into the hash as its low 32 bits XOR its high 32 bits: (-1
        // >>> 32) on an int shifts by zero and stays -1, so the mask keeps all of j. For j =
        // 4294967301 (2^32 + 5) the fold gives 5 ^ 1 = 4.
        return ((((hashCode ^ 1000003) * 1000003 ^ hashCode2) * 1000003 ^ ((int) ((-1 >>> 32) & j)) ^ ((int) (j >>> 32))) * 1000003) ^ hashCode3;
    }

    @Override
    public final String toString() {
        String name2 = this.name;
        String valueOf = String.valueOf(this.result);
        long j = this.timestampMillis;
        // A null comment prints as "comment=null" rather than throwing.
        return "ResultItem{name=" + name2 + ", result=" + valueOf + ", timestamp=" + j + ", comment=" + this.comment + "}";
    }

}
