/*
 * Two-phase charging check. A plug type 4 report must arrive while OrientationSensor gives step 1
 * (near 0 or 180 degrees) during a 30-second timer, then again at step 2 (near 90 or 270) during a
 * second run of the same timer. Battery updates arrive through onBatteryInfoChanged. The timer's
 * finish moves PORTRAIT to LANDSCAPE and then ends the check, with the overall status pass only
 * when both phases pass.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;
import com.google.protobuf.GeneratedMessageLite;

public final class ChargingOrientationChecker implements ChargingCheckPresenter {

    private final ChargingCheckView view;
    final CountDownTimer timer = new ChargingCountDownTimer(this);
    /**
     * Written by OrientationSensor: 0 between bands, 1 near 0 or 180 degrees, 2 near 90 or 270.
     */
    int step = 0;
    /**
     * NULL while idle; finish and onBatteryInfoChanged act only in PORTRAIT or LANDSCAPE.
     */
    DeviceOrientation orientation;
    private String status;
    private String portraitResult;
    private String landscapeResult;
    private boolean plugged;
    private boolean running;
    private String message;

    public ChargingOrientationChecker(ChargingCheckView view) {
        this.orientation = DeviceOrientation.NULL;
        this.status = "not_ready";
        this.portraitResult = "not_ready";
        this.landscapeResult = "not_ready";
        this.running = false;
        this.message = "";
        this.view = view;
    }

    private final void appendFailure(String orientationName) {
        // Joins failures with a comma, so two failed phases give "Fail to charge in portrait mode,
        // Fail to charge in landscape mode".
        if (!TextUtils.isEmpty(this.message)) {
            String isFailed = String.valueOf(this.message);
            this.message = isFailed.concat(", ");
        }

        String isFailed_ = String.valueOf(this.message);
        String mLabel= String.format("Fail to charge in %s mode", orientationName);
        this.message = isFailed_.concat(String.valueOf(mLabel));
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
            // Per-phase results and the message reset for each run; status keeps the previous
            // run's value until landscape finishes.
            this.portraitResult = "not_ready";
            this.landscapeResult = "not_ready";
            this.message = "";
            this.view.onCheckStarted();
            this.timer.start();


            this.running = true;
            // The phase starts in PORTRAIT only when start is accepted; a second start while
            // running is ignored.
            this.orientation = DeviceOrientation.PORTRAIT;
        }
    }

    @Override
    public final void stop() {
        if (this.running) {
            this.timer.cancel();
            this.orientation = DeviceOrientation.NULL;
            this.running = false;
        }
    }

    @Override
    public final void finish() {
        if (this.orientation == DeviceOrientation.PORTRAIT) {
            if (!TextUtils.equals(this.portraitResult, "pass")) {
                this.portraitResult = "fail";
                this.appendFailure(this.orientation.label);
            }

            ChargingCheckView v = this.view;
            ChargingResult.Builder message = ChargingResult.newBuilder();
            boolean plugged_status = this.plugged;
            message.setPlugged(plugged_status);

            // After portrait, the view receives a result holding only the plugged flag last seen.
            v.onChargingResult((ChargingResult) message.build());
            this.orientation = DeviceOrientation.LANDSCAPE;

            // The same timer restarts for a full 30 seconds of landscape.
            this.timer.start();
        } else if (this.orientation == DeviceOrientation.LANDSCAPE) {

            if (!TextUtils.equals(this.landscapeResult, "pass")) {

                this.landscapeResult = "fail";
                this.appendFailure(this.orientation.label);
            }

            String pResult = this.portraitResult;
            String lResult = this.landscapeResult;
            // Both phases must pass; a pass also clears any earlier message.
            if (TextUtils.equals(pResult, "pass") && TextUtils.equals(lResult, "pass")) {
                this.status = "pass";
                this.message = "";
            } else {
                this.status = "fail";
            }

            this.orientation = DeviceOrientation.NULL;
            this.running = false;
            this.view.onCheckCompleted();
        }
    }

    @Override
    public final void onBatteryInfoChanged(BatteryInfo battery) {
        // Plugged is refreshed on every update, even when idle.
        this.plugged = battery.pluggedType == 4;
        if (this.plugged) {
            // A charge report counts only when the sensor's step matches the current phase.
            if (this.orientation == DeviceOrientation.PORTRAIT && this.step == 1) {
                this.portraitResult = "pass";
                this.timer.cancel();
                // Calling onFinish directly runs finish now, advancing or ending the check without
                // waiting.
                this.timer.onFinish();
            } else if (this.orientation == DeviceOrientation.LANDSCAPE && this.step == 2) {
                this.landscapeResult = "pass";
                this.timer.cancel();
                this.timer.onFinish();
            }
        }

    }

    @Override
    public final void updateCountdown(String count) {
        this.view.showCountdown(count);
    }
}
