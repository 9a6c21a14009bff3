package unnamed;

import android.app.Application;
import android.hardware.SensorEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableList;

/**
 * The magnetic screen's sensor check: a {@link SensorViewModel} whose specs are the components
 * under check, with the status of each component ("pass", "fail" or "not_ready" and its last
 * reading) as a live text for the component's row.
 */
public class SensorStatusViewModel extends SensorViewModel {
    /** The components under check; entry i is judged by criteria i on the readings of sensor i. */
    public final ImmutableList<ComponentType> componentTypes;
    private final ImmutableList<MutableLiveData<String>> statuses;

    public SensorStatusViewModel(Application application, ImmutableList sensors,
            ImmutableList componentTypes, ImmutableList criteria) {
        super(application, sensors, componentTypes, criteria);
        this.componentTypes = componentTypes;
        ImmutableList.Builder<MutableLiveData<String>> builder = ImmutableList.builder();
        for (int i = 0; i < componentTypes.size(); i++) {
            builder.add(new MutableLiveData<>(i < this.criteria.size()
                    ? this.criteria.get(i).getStatus() : "not_ready"));
        }
        this.statuses = builder.build();
    }

    /** The status of component {@code index}, with its last reading once there is one. */
    public LiveData<String> statusAt(int index) {
        return statuses.get(index);
    }

    /** Starts listening to every sensor of the check. */
    public void startChecks() {
        start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        int index = sensors.indexOf(event.sensor);
        if (index < 0 || index >= statuses.size() || index >= criteria.size()) {
            return;
        }
        SensorPassCriteria rule = criteria.get(index);
        statuses.get(index).setValue(rule.getStatus() + ": " + rule.format(event.values.clone()));
    }
}
