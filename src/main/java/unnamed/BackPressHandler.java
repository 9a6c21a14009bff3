package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Forwards each b() callback to the activity's handleBackPressed.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    final CalibrationMainActivity activity;

    public BackPressHandler(CalibrationMainActivity calibrationMainActivity) {
        super(true);
        this.activity = calibrationMainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleBackPressed();
    }
}
