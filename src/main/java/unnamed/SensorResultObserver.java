package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.google.android.apps.diagnosticstool.R;

/**
 * Shows each reading of one sensor in its row of the gyroscope screen (the row's information
 * text), as x, y, z values. Kind 0 is that screen's row.
 */
public final class SensorResultObserver implements Observer<float[]> {
    private final TextView valueView;
    private final int kind;

    public SensorResultObserver(Object activity, View row, int kind) {
        this.valueView = row.findViewById(R.id.information_textview);
        this.kind = kind;
    }

    @Override
    public void onChanged(float[] values) {
        if (values == null || valueView == null) {
            return;
        }
        valueView.setText(FormatUtil.formatValues(values));
    }
}
