package unnamed

import kotlin.time.Duration

/**
 * Kotlin [Duration] values as Java code holds them (the raw long of the value class), read through
 * the Duration API: whole seconds, the nanosecond part below a second, and its sign and finiteness.
 */
object TimeUtils {
    /** The whole seconds of the duration. */
    @JvmStatic
    @JvmName("toSeconds")
    fun toSeconds(duration: Duration): Long = duration.inWholeSeconds

    /** Whether the duration is infinite. */
    @JvmStatic
    @JvmName("isInfinite")
    fun isInfinite(duration: Duration): Boolean = duration.isInfinite()

    /** Whether the duration is negative. */
    @JvmStatic
    @JvmName("isNegative")
    fun isNegative(duration: Duration): Boolean = duration.isNegative()

    /** The nanoseconds of the duration below its whole seconds (0..999 999 999 for a positive one). */
    @JvmStatic
    @JvmName("toNanoPart")
    fun toNanoPart(duration: Duration): Long = duration.toComponents { _, nanoseconds -> nanoseconds.toLong() }
}
