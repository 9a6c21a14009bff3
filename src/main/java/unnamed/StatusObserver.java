package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.apps.diagnosticstool.R;

/** Hands each status the barometer screen's view model keeps to the check's controller. */
public final class StatusObserver implements Observer<String> {
    private final SensorController controller;

    public StatusObserver(SensorController controller) {
        this.controller = controller;
    }

    /**
     * The magnetic screen's form (kind 3): the status of one component is shown in its row (the
     * status layout), below the component's name.
     */
    private View statusRow;

    public StatusObserver(Object screen, View statusRow, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("StatusObserver kind " + kind);
        }
        this.controller = null;
        this.statusRow = statusRow;
    }

    private void showInRow(String status) {
        TextView name = statusRow.findViewById(R.id.sensor_name);
        // The name is kept as the view's tag the first time, so each status replaces the last.
        CharSequence label = (CharSequence) name.getTag(R.id.sensor_name);
        if (label == null) {
            label = name.getText();
            name.setTag(R.id.sensor_name, label);
        }
        name.setText(status == null ? label : label + "\n" + status);
    }

    @Override
    public void onChanged(String status) {
        if (statusRow != null) {
            showInRow(status);
            return;
        }
        if (controller instanceof BarometerController) {
            ((BarometerController) controller).updateStatus(status);
        }
    }
}
