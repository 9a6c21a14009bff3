/*
 * Turns orientation angles from the platform listener into ChargingOrientationChecker.step: 1 near
 * 0 or 180 degrees, 2 near 90 or 270, 0 between the bands.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

public final class OrientationSensor extends OrientationEventListener {
    private final ChargingOrientationChecker checker;

    public OrientationSensor(Context context, ChargingOrientationChecker checker) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.checker = checker;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int step;
        // Bands reach 30 degrees either side; 95 gives 2, 45 gives 0, and -1, the unknown reading,
        // gives 0.
        if (orientation >= 0 && orientation <= 30 || orientation >= 330 && orientation < 360 || orientation >= 150 && orientation <= 210) {
            step = 1;
        } else if (orientation >= 60 && orientation <= 120 || orientation >= 240 && orientation <= 300) {
            step = 2;
        } else {
            step = 0;
        }

        this.checker.step = step;
    }
}
