package unnamed

/** Waits for the battery events a diagnostics check asks about (dwell defend). */
interface BatteryEventService {
    /**
     * Suspends until a battery event decides the dwell-defend state: true when dwell defend is
     * active, false when the screen state changed first, null when the wait timed out or failed.
     * Every dwell-defend count seen meanwhile goes to [listener].
     */
    suspend fun waitForBatteryEvents(listener: WifiOffAppCountChangedListener): Boolean?
}
