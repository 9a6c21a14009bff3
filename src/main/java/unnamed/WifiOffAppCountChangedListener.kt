package unnamed

/**
 * Hears the dwell-defend count while a battery-event wait runs (0 when dwell defend is off).
 * [SCREEN_STATE_CHANGED] is the event code SettingsObserver reports for a screen on or off.
 */
fun interface WifiOffAppCountChangedListener {
    fun onAppCountChanged(count: Int)

    companion object {
        const val SCREEN_STATE_CHANGED = 1
    }
}
