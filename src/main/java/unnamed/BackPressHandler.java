package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;

/**
 * Forwards each b() callback to the activity's handleBackPressed.
 */
public final class BackPressHandler extends mv {
    final CalibrationMainActivity activity;

    public BackPressHandler(CalibrationMainActivity calibrationMainActivity) {
        super(true);
        this.activity = calibrationMainActivity;
    }

    @Override
    public final void b() {
        this.activity.handleBackPressed();
    }
}
