/*
 * Forwards each new reading array at one index to the checker at that index in the view model's
 * criteria, then publishes the checker's formatted text to the state at that index.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.google.common.collect.ImmutableList;

public final class SensorValueListener implements Observer {
    public final SensorCheckerViewModel viewModel;
    public final int index;

    public SensorValueListener(SensorCheckerViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        SensorCheckerViewModel sensorCheckerViewModel = this.viewModel;
        ImmutableList criteria = sensorCheckerViewModel.criteria;
        int i = this.index;
        float[] readings = (float[]) value;
        SensorChecker sensorChecker = (SensorChecker) criteria.get(i);
        // The state is set with setValue, which LiveData requires on the main thread.
        sensorChecker.update(readings);
        ((MutableLiveData) sensorCheckerViewModel.states.get(i)).setValue(sensorChecker.format(readings));
    }
}
