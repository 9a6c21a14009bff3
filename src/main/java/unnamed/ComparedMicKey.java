/*
 * Immutable wrapper around one non-null string key; equals and hashCode use only that string, so
 * instances built from equal strings act as the same map key.
 */
package unnamed;

public final class ComparedMicKey {
    public final String comparedMicKey;

    public ComparedMicKey() {
        // Always throws NullPointerException, so instances come only from the string constructor.
        throw null;
    }

    public ComparedMicKey(String comparedMicId) {
        if (comparedMicId != null) {
            this.comparedMicKey = comparedMicId;
        } else {
            throw new NullPointerException("Null comparedMicKey");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparedMicKey) {
            String comparedMicId2 = ((ComparedMicKey) obj).comparedMicKey;
            return this.comparedMicKey.equals(comparedMicId2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int comparedMicId2 = this.comparedMicKey.hashCode();
        // The XOR with 1000003 is a fixed function of the string's hash, so equal keys keep equal
        // hashes.
        return comparedMicId2 ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = String.format("ComparedMicKey{comparedMicKey=", new Object[0]);
        String str2 = String.format("}", new Object[0]);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(this.comparedMicKey);
        sb.append(str2);
        str = sb.toString();
        return str;
    }
}
