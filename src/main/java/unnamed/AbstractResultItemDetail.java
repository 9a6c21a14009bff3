/*
 * Immutable value for one line of a diagnostic result: required type, result, log and value
 * strings plus an optional list of codes. Equality, hashing and text form cover all five fields.
 * The getters' JSON names match the keys ResultItemDetailTypeAdapter reads and writes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;

abstract class AbstractResultItemDetail extends ResultItem {
    private final String type;

    private final String result;
    private final String log;

    private final String value;

    private final ImmutableList tCodes;

    public AbstractResultItemDetail(String type, String result, String log, String value, ImmutableList tCodes) {
        // The strings are checked in the order type, result, log, value, and the first null one is
        // named in the exception; tCodes alone may be null.
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            if (result == null) {
                throw new NullPointerException("Null result");
            } else {
                this.result = result;
                if (log == null) {
                    throw new NullPointerException("Null log");
                } else {
                    this.log = log;
                    if (value == null) {
                        throw new NullPointerException("Null value");
                    } else {
                        this.value = value;
                        this.tCodes = tCodes;
                    }
                }
            }
        }
    }

    @SerializedName(value = "t_codes")
    @Override
    public ImmutableList<String> getTCodes() {
        return this.tCodes;
    }

    @SerializedName(value = "log")
    @Override
    public String getLog() {
        return this.log;
    }

    @SerializedName(value = "result")
    @Override
    public String getResult() {
        return this.result;
    }

    @SerializedName(value = "type")
    @Override
    public String getType() {
        return this.type;
    }

    @SerializedName(value = "value")
    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Matches any ResultItem through its getters, so another implementation with equal fields
        // counts as equal.
        if (obj instanceof ResultItem) {
            ResultItem resultItem = (ResultItem) obj;
            if (!this.type.equals(resultItem.getType()) || !this.result.equals(resultItem.getResult()) || !this.log.equals(resultItem.getLog()) || !this.value.equals(resultItem.getValue())) {
                return false;
            }
            ImmutableList list = this.tCodes;
            ImmutableList tCodes2 = resultItem.getTCodes();
            // Null tCodes equal only null tCodes; a non-null list uses list equality, so the order
            // of the codes matters.
            if (list == null) {
                if (tCodes2 != null) {
                    z = false;
                }
            } else if (!list.equals(tCodes2)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode();
        int hashCode2 = this.result.hashCode();
        int hashCode3 = this.log.hashCode();
        int hashCode4 = this.value.hashCode();
        ImmutableList list = this.tCodes;
        // Each field is mixed in by XOR and multiplication by 1000003. Null tCodes contribute 0
        // while an empty list contributes 1 (the List hash of no elements), matching equals, which
        // also keeps null and empty apart.
        return ((((((((hashCode ^ 1000003) * 1000003 ^ hashCode2) * 1000003 ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ (list == null ? 0 : list.hashCode())));
    }

    @Override
    public final String toString() {
        String type2 = this.type;
        String result2 = this.result;
        String str = this.log;
        String str2 = this.value;
        // String.valueOf prints null tCodes as "null" instead of throwing.
        String valueOf = String.valueOf(this.tCodes);
        return "ResultItemDetail{type=" + type2 + ", result=" + result2 + ", log=" + str + ", value=" + str2 + ", tCodes=" + valueOf + "}";
    }
}
