package unnamed;

import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.google.android.apps.diagnosticstool.checker.sensor.halleffect.HallEffectCheckerActivity;

/**
 * The checker screens' observer by kind, under the name some screens use. Kinds 18 to 20 serve the
 * hall-effect screen (18 its icon, a drawable id; 19 its finished flag; 20 a text view's text);
 * the other kinds are {@link CheckerResultConsumer}'s (12 and 13 the Wi-Fi screen's timer, 15 and
 * 16 the Wi-Fi view model's scan and download results, ...).
 */
public final class DispatchObserver implements Observer<Object> {
    private final Object target;
    private final int kind;

    public DispatchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 18:
                if (value != null) {
                    ((HallEffectCheckerActivity) target).iconView.setImageResource((Integer) value);
                }
                return;
            case 19:
                if (Boolean.TRUE.equals(value)) {
                    ((HallEffectCheckerActivity) target).reportResult();
                }
                return;
            case 20:
                ((TextView) target).setText((CharSequence) value);
                return;
            default:
                new CheckerResultConsumer(target, kind).onChanged(value);
        }
    }
}
