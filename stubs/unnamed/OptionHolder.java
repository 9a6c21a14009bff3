// Stand-in for an option of the performance metrics library ("Primes" in the code's own strings;
// ValueSupplier case 19 and its default branch), which this build cannot have: no job of the app
// uses it.
package unnamed;

/** An option of the given kind. */
public final class OptionHolder {
    public final int kind;

    public OptionHolder(int kind) {
        this.kind = kind;
    }
}
