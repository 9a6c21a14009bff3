package unnamed;

/**
 * A request to the golden unit's Wi-Fi hotspot (HotspotManager), with the time the Wi-Fi stack is
 * given to settle after it: closing a local-only hotspot returns before the radio has switched
 * back, so the caller waits before the next start.
 */
public enum HotspotConfig {
    STOP_HOTSPOT(500L);

    /** How long the caller waits after the request. */
    public final long settleMillis;

    HotspotConfig(long settleMillis) {
        this.settleMillis = settleMillis;
    }
}
