package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Follows the battery's dwell-defend state (the long-life charging policy, which holds the charge
 * while the phone stays plugged in) and reports it to [onCount] as 1 (active) or 0 on every battery
 * update between [startListening] and [stopListening]; the current state comes right away, since the
 * battery broadcast is sticky.
 */
class DwellDefendMonitor(private val context: Context, private val onCount: (Int) -> Unit) {
    private val receiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val policy = intent.getIntExtra(BatteryManager.EXTRA_CHARGING_STATUS, -1)
                onCount(if (policy == BatteryManager.CHARGING_POLICY_ADAPTIVE_LONGLIFE) 1 else 0)
            }
        }
    private var registered = false

    fun startListening() {
        if (registered) return
        context.registerReceiver(
            receiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            Context.RECEIVER_NOT_EXPORTED,
        )
        registered = true
    }

    fun stopListening() {
        if (!registered) return
        context.unregisterReceiver(receiver)
        registered = false
    }
}
