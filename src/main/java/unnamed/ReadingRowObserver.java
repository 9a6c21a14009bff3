package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;

/**
 * Shows each reading of one sensor in its row of a sensor check screen (the row's value text):
 * kind 1 and 2 as x, y, z values (accelerometer, magnetometer), kind 3 as ambient and object
 * temperature (thermometer).
 */
public class ReadingRowObserver implements Observer<float[]> {
    /** The value text of the sensor row layout (beside its name text). */
    private static final int VALUE_VIEW_ID = 0x7f0a022e;

    private final TextView valueView;
    private final int kind;

    public ReadingRowObserver(Object activity, View row, int kind) {
        this.valueView = row.findViewById(VALUE_VIEW_ID);
        this.kind = kind;
    }

    @Override
    public void onChanged(float[] values) {
        if (values == null || valueView == null) {
            return;
        }
        valueView.setText(kind == 3 && values.length >= 2
                ? new AmbientObjectChecker().format(values)
                : FormatUtil.formatValues(values));
    }
}
