package unnamed

import android.content.Intent
import android.os.BatteryManager

/** The battery-event settings that BatteryEventFeature serves, each read from the battery state. */
object SettingsFacade {
    /** A battery-event setting: 1 while its defender is active, 0 when not, read from an ACTION_BATTERY_CHANGED intent. */
    enum class ReqKey {
        /** Dwell defend: the long-life charging policy that holds the charge while the phone stays plugged in. */
        BDL_DWELL_DEFEND_KEY {
            override fun read(battery: Intent): Int {
                val policy = battery.getIntExtra(BatteryManager.EXTRA_CHARGING_STATUS, -1)
                return if (policy == BatteryManager.CHARGING_POLICY_ADAPTIVE_LONGLIFE) 1 else 0
            }
        },

        /** Temperature defend: charging held back because the battery is overheated. */
        BDL_TEMP_DEFEND_KEY {
            override fun read(battery: Intent): Int {
                val health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
                return if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) 1 else 0
            }
        };

        abstract fun read(battery: Intent): Int
    }
}
