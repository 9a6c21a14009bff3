package unnamed;

import android.view.View;

/** The accelerometer screen's name for {@link ReadingRowObserver}. */
public final class SensorValueUpdater extends ReadingRowObserver {
    public SensorValueUpdater(Object activity, View row, int kind) {
        super(activity, row, kind);
    }
}
