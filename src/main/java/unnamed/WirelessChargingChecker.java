/*
 * Presenter for the wireless charging check. Any battery update with plug type 4 passes at once,
 * cancelling the timer and finishing. Other updates send an unplugged ChargingResult to the view.
 * If the 30-second timer ends first, finish marks the check failed.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite;

public final class WirelessChargingChecker implements ChargingCheckPresenter{

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/battery/charging/wirelesslogic/WirelessChargingCheckerPresenter");
    private final ChargingCheckView view;
    final CountDownTimer timer;
    private boolean running;
    private String status;
    private String message;

    private boolean plugged;

    public WirelessChargingChecker(ChargingCheckView view) {
        this.view = view;
        this.timer = new ChargingCountDownTimer(this);
        this.running = false;
        this.status = "not_ready";
        this.message = "";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String getStatus() {
        return this.status;
    }

    @Override
    public final void skip() {
        if (!this.running) {
            this.view.onCheckCompleted();
        }

    }

    @Override
    public final void start() {
        if (!this.running) {
            this.view.onCheckStarted();
            this.timer.start();
            this.running = true;
        }

    }

    @Override
    public final void stop() {
        if (this.running) {
            this.timer.cancel();
            this.running = false;
        }
    }

    @Override
    public final void finish() {
        // A pass set by onBatteryInfoChanged is kept; only a running check still not passed
        // becomes fail, such as "Wireless charging failed: plugged false".
        if (this.running && !this.status.equals("pass")) {
            this.status = "fail";
            this.message =String.format("Wireless charging failed: plugged %s", this.plugged);
        }

        // Cleared even when the check was not running, so a new start is accepted.
        this.running = false;
        this.view.onCheckCompleted();
    }

    @Override
    public final void onBatteryInfoChanged(BatteryInfo battery) {
        int pluggedType = battery.pluggedType;
        // Updated on every battery change, running or not, so the failure message shows the last
        // known state.
        this.plugged = pluggedType == 4;

        logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/battery/charging/wirelesslogic/WirelessChargingCheckerPresenter", "triggerRefreshChargingView", 98, "WirelessChargingCheckerPresenter.java")
                .log("Plugged type is %s ", pluggedType);

        if (this.plugged) {
            this.status = "pass";
            this.timer.cancel();
            // Runs finish at once; status is already pass, so no failure message is written.
            this.timer.onFinish();
        } else {
            ChargingCheckView v = this.view;
            ChargingResult defaultInstance = ChargingResult.DEFAULT_INSTANCE;
            // Built from the default instance with plugged false; quick charging stays unset.
            ChargingResult.Builder result = ChargingResult.newBuilder(defaultInstance);
            result.setPlugged(false);

            v.onChargingResult((ChargingResult) result.build());
        }

    }


    @Override
    public final void updateCountdown(String count) {
        this.view.showCountdown(count);
    }
}
