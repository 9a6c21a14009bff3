/*
 * Each LiveData change is cast to BatteryInfo and handed to the presenter's onBatteryInfoChanged;
 * null values are only logged at warning level.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.google.common.flogger.GoogleLogger;

/**
 * Observes {@link BatteryInfo} updates and forwards them to the presenter.
 */
public final class ChargingObserver implements Observer {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/battery/charging/common/ChargingObserver");
    private final ChargingCheckPresenter presenter;

    public ChargingObserver(ChargingCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object value) {
        // Any non-null value that is not a BatteryInfo throws ClassCastException here.
        BatteryInfo batteryInfo = (BatteryInfo)(value);
        // Null changes never reach the presenter, so checkers read fields of info without checks.
        if (batteryInfo == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/battery/charging/common/ChargingObserver", "onChanged", 27, "ChargingObserver.java").log("BatteryInfo is null.");
        } else {
            this.presenter.onBatteryInfoChanged(batteryInfo);
        }
    }
}
