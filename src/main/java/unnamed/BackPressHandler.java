/*
 * Registers a back callback bound to one calibration activity. It is built enabled, so while it
 * stays registered and enabled the dispatcher gives back presses to it instead of the default
 * handling.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;

/**
 * Forwards each back press to the activity's navigateBack.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    final CalibrationMainActivity activity;

    public BackPressHandler(CalibrationMainActivity calibrationMainActivity) {
        // Passing true starts the callback enabled; with false, back presses would skip this
        // handler until setEnabled(true) is called.
        super(true);
        this.activity = calibrationMainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.navigateBack();
    }
}
