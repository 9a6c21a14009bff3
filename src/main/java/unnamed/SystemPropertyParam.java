/*
 * Holds a pair of strings, a source and an output field, as a value object. Two instances are
 * equal exactly when both fields match.
 */
package unnamed;

public final class SystemPropertyParam {
    public final String source;
    public final String outputField;

    public SystemPropertyParam(String source, String outputField) {
        this.source = source;
        this.outputField = outputField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemPropertyParam)) {
            return false;
        }
        SystemPropertyParam systemPropertyParam = (SystemPropertyParam) obj;
        // Compares the source field first; the output field decides only when the sources match.
        if (!ObjectsUtil.areEqual(this.source, systemPropertyParam.source)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.outputField, systemPropertyParam.outputField);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so both must be non-null. For source "a" (97) and
        // outputField "b" (98) the result is 31 × 97 + 98 = 3105.
        return (this.source.hashCode() * 31) + this.outputField.hashCode();
    }

    @Override
    public final String toString() {
        return "SystemPropertyParam(source=" + this.source + ", outputField=" + this.outputField + ")";
    }
}
