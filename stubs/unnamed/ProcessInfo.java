// Stand-in for the process information of the performance metrics library ("Primes" in the code's
// own strings; ValueSupplier case 12 makes one), which this build cannot have: no job of the app
// reads it. (HardwareTestConfig and CallForwardingCallback call static helpers under this name that
// are not written here.)
package unnamed;

/** The metrics library's process information; it holds nothing here. */
public final class ProcessInfo {
    /** The argument only selects this constructor. */
    public ProcessInfo(char[] unused) {}
}
