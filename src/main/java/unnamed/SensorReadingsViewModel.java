package unnamed;

import android.app.Application;
import com.google.common.collect.ImmutableList;

/** The sensor check's readings as the magnetometer and thermometer screens name them. */
public class SensorReadingsViewModel extends SensorViewModel {
    public SensorReadingsViewModel(Application application) {
        super(application);
    }

    public SensorReadingsViewModel(Application application, ImmutableList sensors,
            ImmutableList specs, ImmutableList criteria) {
        super(application, sensors, specs, criteria);
    }
}
