// Stand-in for the log level of the performance metrics library ("Primes" in the code's own
// strings; ValueSupplier case 16), which this build cannot have: only the level the code names.
package unnamed;

/** The level at which the metrics library logs. */
public enum LogLevel {
    LOG_ERROR
}
