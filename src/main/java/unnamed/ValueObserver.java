package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.apps.diagnosticstool.checker.sensor.temperature.TemperatureCheckerActivity;

/**
 * The temperature screen's observers by kind: 4 shows a text in a text view (the seconds left of
 * the reading), 5 saves the screen's result when the reading is over (a true value).
 */
public final class ValueObserver implements Observer<Object> {
    private final Object target;
    private final int kind;

    public ValueObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4:
                ((TextView) target).setText((CharSequence) value);
                return;
            case 5:
                if (Boolean.TRUE.equals(value)) {
                    ((TemperatureCheckerActivity) target).saveResult();
                }
                return;
            default:
                throw new UnsupportedOperationException("ValueObserver kind " + kind);
        }
    }
}
