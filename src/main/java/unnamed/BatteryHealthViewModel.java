package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The battery's health as the battery broadcast last gave it (a {@code BatteryManager.BATTERY_HEALTH_*} value). */
public final class BatteryHealthViewModel extends ViewModel {
    public final MutableLiveData<Integer> batteryHealth = new MutableLiveData<>();
}
