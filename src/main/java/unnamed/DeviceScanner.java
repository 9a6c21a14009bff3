package unnamed;

/**
 * The self-diagnostics screen's device scanner (CustomMainActivity.deviceScanner). The screen
 * declares it but nothing in this tree creates one or calls it.
 */
public final class DeviceScanner {
}
