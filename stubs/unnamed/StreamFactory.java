// Stand-in for the performance metrics library's stream factory ("Primes" in the code's own
// strings; ValueSupplier case 1 makes one), which this build cannot have: nothing of the app opens
// a stream.
package unnamed;

/** Opens a data stream by its resource identifier. */
public interface StreamFactory {
    DataStream open(String resourceIdentifier);
}
