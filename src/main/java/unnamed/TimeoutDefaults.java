package unnamed;

import java.time.Duration;

/**
 * Default timeouts and delays.
 */
public final class TimeoutDefaults {

    /** Default operation timeout: 30 seconds. */
    public static final Duration TIMEOUT = Duration.ofSeconds(30);

    /** Short delay: 1 second. */
    public static final Duration SHORT_DELAY = Duration.ofSeconds(1);

    /** Medium delay: 3 seconds. */
    public static final Duration MEDIUM_DELAY = Duration.ofSeconds(3);

    /** Retry delay: 1 second. */
    public static final Duration RETRY_DELAY = Duration.ofSeconds(1);

    /** Settle delay: 1 second. */
    public static final Duration SETTLE_DELAY = Duration.ofSeconds(1);

    /** Longer delay: 5 seconds. */
    public static final Duration LONG_DELAY = Duration.ofSeconds(5);

    /** Idle delay: 1 second. */
    public static final Duration IDLE_DELAY = Duration.ofSeconds(1);
}
