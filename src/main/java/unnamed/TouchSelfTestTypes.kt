package unnamed

import java.time.Duration

/** The touch panel a self-test request names ("input_panel_type"; the number is the index). */
enum class PanelType {
    UNSPECIFIED,
    PRIMARY,
    SECONDARY,
}

/** What a touch self-test request asks for ("input_method_id"; the number is the index). */
enum class ApiMethod {
    UNSPECIFIED,
    AUTO_TEST,
    CALIBRATION,
}

/** The request numbers of the touch self-test api, by index. */
object ApiRegistry {
    @JvmField val panelTypes: List<PanelType> = PanelType.entries

    @JvmField val apiMethods: List<ApiMethod> = ApiMethod.entries
}

/**
 * The timing of the touch auto self-test driven through system properties: how many attempts, and
 * how long to wait after each step, between attempts and after each result read.
 */
data class AutoTestConfig(
    val timeout: Duration,
    val retries: Int,
    val delayAfterInit: Duration,
    val delayAfterExecution: Duration,
    val delayAfterEnd: Duration,
    val delayAfterReset: Duration,
    val delayBetweenRetry: Duration,
    val delayAfterAutoRead: Duration,
)

/**
 * The timing used when a request does not give its own ("input_api_timeout", "input_delay_after_*").
 * One attempt takes about 4.4 s, so three attempts stay well within the 50 s a caller waits.
 */
object AutoTestDefaults {
    @JvmField val TIMEOUT: Duration = Duration.ofSeconds(10)
    @JvmField val DELAY_AFTER_INIT: Duration = Duration.ofSeconds(1)
    @JvmField val DELAY_AFTER_EXECUTION: Duration = Duration.ofSeconds(2)
    @JvmField val DELAY_AFTER_END: Duration = Duration.ofMillis(500)
    @JvmField val DELAY_AFTER_RESET: Duration = Duration.ofMillis(500)
    @JvmField val DELAY_BETWEEN_RETRY: Duration = Duration.ofSeconds(1)
    @JvmField val DELAY_AFTER_AUTO_READ: Duration = Duration.ofMillis(100)
}

/**
 * One step of the auto self-test: the value [name] written to the test property, the wait
 * [duration] before "read" is written, and the wait [delayAfterRead] before the result is read.
 */
data class TestStep(val name: String, val duration: Duration, val delayAfterRead: Duration)
