// Stand-in for a decoder of the performance metrics library ("Primes" in the code's own strings;
// ValueSupplier cases 10 and 11 make one), which this build cannot have: no job of the app uses it.
package unnamed;

/** A decoder of the given kind. */
public final class MetaDataReflectiveDecoder {
    public final int kind;

    public MetaDataReflectiveDecoder(int kind) {
        this.kind = kind;
    }
}
