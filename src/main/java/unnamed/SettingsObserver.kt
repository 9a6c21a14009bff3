package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

/**
 * Reports each screen on or off as [WifiOffAppCountChangedListener.SCREEN_STATE_CHANGED] to
 * [onEvent], on [handler]'s thread, between [startListening] and [stopListening].
 */
class SettingsObserver(
    private val context: Context,
    private val handler: Handler,
    private val onEvent: (Int) -> Unit,
) {
    private val receiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onEvent(WifiOffAppCountChangedListener.SCREEN_STATE_CHANGED)
            }
        }
    private var registered = false

    fun startListening() {
        if (registered) return
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED)
        registered = true
    }

    fun stopListening() {
        if (!registered) return
        context.unregisterReceiver(receiver)
        registered = false
    }
}
