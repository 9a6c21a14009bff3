package unnamed;

/**
 * The self-diagnostics screen's connection manager (CustomMainActivity.connectionManager). The
 * screen declares it but nothing in this tree creates one or calls it (the Play services client
 * code in ActionRunnable2Internals names its own connection manager so, out of the build).
 */
public final class ConnectionManager {
}
