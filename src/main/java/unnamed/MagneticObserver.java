package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.apps.diagnosticstool.checker.sensor.magnetic.MagneticCheckerActivity;

/**
 * The magnetic screen's observers by kind: 0 reports the screen's result when its countdown is over
 * (a true value), 1 shows a text in a text view (the seconds left).
 */
public final class MagneticObserver implements Observer<Object> {
    private final Object target;
    private final int kind;

    public MagneticObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    ((MagneticCheckerActivity) target).reportResult();
                }
                return;
            case 1:
                ((TextView) target).setText((CharSequence) value);
                return;
            default:
                throw new UnsupportedOperationException("MagneticObserver kind " + kind);
        }
    }
}
