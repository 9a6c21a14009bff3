package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;
import com.google.android.apps.diagnosticstool.checker.battery.health.BatteryHealthActivity;

/**
 * The battery health screen's logic (BatteryHealthActivity). Each battery health the screen's
 * view model gets (a {@code BatteryManager.BATTERY_HEALTH_*} value from the battery broadcasts)
 * is shown in the screen's health view and decides the check: "good" passes, any other known
 * health fails, and "unknown" leaves it undecided. The first decision reports the screen's result
 * (its recordResult reads {@link #checkItem} and {@link #status}).
 */
public final class BatteryHealthPresenter {
    private final BatteryHealthActivity activity;
    /** Reads the health again (the screen's retry). */
    public final HealthReader checker = new HealthReader();
    /** The battery's health by name ("good", "overheat", ...); "unknown" until one came. */
    public String checkItem = "unknown";
    /** "not_ready" until a known health came, then "pass" or "fail". */
    public String status = "not_ready";
    private boolean reported;

    public BatteryHealthPresenter(BatteryHealthActivity activity) {
        this.activity = activity;
    }

    /** A battery health from the screen's view model (null before the first broadcast). */
    public void onHealthChanged(Integer health) {
        if (health == null) {
            return;
        }
        checkItem = healthName(health);
        activity.healthView.setText(checkItem);
        activity.healthView.setVisibility(View.VISIBLE);
        if (health == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            status = "not_ready";
            return;
        }
        status = health == BatteryManager.BATTERY_HEALTH_GOOD ? "pass" : "fail";
        if (!reported) {
            reported = true;
            activity.onCountdownFinished();
        }
    }

    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "over_voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "unspecified_failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "cold";
            default:
                return "unknown";
        }
    }

    /** Reads the health of the last battery broadcast (a sticky one) and decides the check again. */
    public final class HealthReader {
        public void retry() {
            Intent battery = activity.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                return;
            }
            reported = false;
            onHealthChanged(battery.getIntExtra(BatteryManager.EXTRA_HEALTH,
                    BatteryManager.BATTERY_HEALTH_UNKNOWN));
        }
    }
}
