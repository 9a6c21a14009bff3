package unnamed

/** Waits for the battery events a diagnostics check asks about (dwell defend). */
interface BatteryEventService {
    /**
     * Suspends until a battery event decides the dwell-defend state: true when dwell defend is
     * active, false when the screen state changed first, null when the wait timed out or failed.
     * Every dwell-defend count seen meanwhile goes to [listener].
     */
    suspend fun waitForBatteryEvents(listener: WifiOffAppCountChangedListener): Boolean?

    /** The current value of the battery-event setting [key] (1 active, 0 not), null when the battery state is unknown. */
    suspend fun getPreferenceInt(key: SettingsFacade.ReqKey): Int?
}
