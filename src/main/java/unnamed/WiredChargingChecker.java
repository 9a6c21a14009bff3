/*
 * Presenter for the wired charging check, which passes once the charger is plugged in with quick
 * charging on two separate occasions within the 30-second timer. Battery updates count plug-ins
 * and redraw the activity's icon and detail text. The timer's finish, or the second counted
 * plug-in, completes the view. The view must be a WiredChargingCheckerActivity, since several
 * methods cast it.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.battery.charging.WiredChargingCheckerActivity;

import java.util.Locale;

import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;

public final class WiredChargingChecker implements ChargingCheckPresenter {

    private final ChargingCheckView view;
    private boolean running;
    private boolean plugged;
    private boolean quickCharging;
    /**
     * True once the current plug-in has been counted; cleared on unplug so the next plug-in can
     * count.
     */
    private boolean countedPlug;
    private int chargingCount;
    public String status;
    public String message;
    final CountDownTimer timer;

    public WiredChargingChecker(ChargingCheckView view) {
        this.view = view;
        this.running = false;
        this.plugged = false;
        this.quickCharging = false;
        this.countedPlug = false;
        this.chargingCount = 0;
        this.status = "not_ready";
        this.message = "";
        this.timer = new ChargingCountDownTimer(this);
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
            // Prepares the activity's controls. It then builds a ChargingMonitor from the
            // application context, the activity as lifecycle owner and its view model, before the
            // timer starts.
            WiredChargingCheckerActivity it = (WiredChargingCheckerActivity) this.view;
            it.retryButton.setEnabled(false);
            it.statusText.setVisibility(View.VISIBLE);
            it.iconView.setVisibility(View.VISIBLE);
            Context mycontext = it.getApplicationContext();
            new ChargingMonitor(mycontext, (LifecycleOwner) this.view, new ViewModelHolder(it.viewModel), 1);
            this.timer.start();
            this.running = true;
        }
    }

    @Override
    public final void stop() {
        if (this.running) {
            this.timer.cancel();
            // Resets counting so a later start begins from zero; status is left as it was.
            this.chargingCount = 0;
            this.countedPlug = false;
            this.running = false;
        }
    }

    @Override
    public void finish() {
        // The message is written only for a running check that is still failing; onCheckCompleted
        // runs either way.
        if (this.running && this.status.equals("fail")) {
        this.message = String.format(Locale.getDefault(), "Wired charging failed: plugged %s, quick charging %s, charging count %d", this.plugged, this.quickCharging, this.chargingCount);
        }

        this.view.onCheckCompleted();
    }

    @Override
    public final void onBatteryInfoChanged(BatteryInfo info) {
        // Plug types 1 and 2 count as wired.
        boolean isPlugged = info.pluggedType == 2 || info.pluggedType == 1;
        this.plugged = isPlugged;

        boolean isQuickCharging;
        // Needs status 2 or 5 and more than 7,500,000 in maxChargingMicroWatt; exactly 7,500,000
        // is not enough.
        if ((info.batteryStatus == 2 || info.batteryStatus == 5) && info.maxChargingMicroWatt > 7500000) {
            isQuickCharging = true;
        } else {
            isQuickCharging = false;
        }

        this.quickCharging = isQuickCharging;
        if (isPlugged) {
            if (isQuickCharging && !this.countedPlug){
                ++this.chargingCount;
                this.countedPlug = true;
                // A quick plug-in gives count 1 and unplugging clears countedPlug. A second quick
                // plug-in gives 2, so the check passes and finish runs at once.
                if (this.chargingCount == 2) {
                    this.status = "pass";
                    this.timer.cancel();
                    this.timer.onFinish();
                }
            }
        } else {
            this.countedPlug = false;
        }
        // Recomputed on every update: pass only while the count is exactly 2.
        this.status = this.chargingCount == 2 ? "pass" : "fail";
        ChargingCheckView v = this.view;

        ChargingResult.Builder message = ChargingResult.newBuilder();
        message.setPlugged(this.plugged);
        message.setQuickCharging(this.quickCharging);
        
        ChargingResult result = (ChargingResult) message.build();
        int color;
        // c and d are the plugged and quick-charging flags just set; only both together tint the
        // icon.
        if (result.c && result.d) {
            color = 2131099703;
            WiredChargingCheckerActivity it = (WiredChargingCheckerActivity) v;
            it.iconView.setColorFilter(it.getColor(color));
        } else {
            ((WiredChargingCheckerActivity) v).iconView.setColorFilter(null);
        }

        int visibility;
        if (result.c) {
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the detail line shows only while
            // plugged.
            visibility = 0;
        } else {
            visibility = 4;
        }

        WiredChargingCheckerActivity it = (WiredChargingCheckerActivity) v;
        it.detailText.setVisibility(visibility);
        String detail;
        // The detail picks one of two string resources by the quick-charging flag.
        if (result.d) {
            detail = it.getString(2132017760);
        } else {
            detail = it.getString(2132017759);
        }

        it.detailText.setText(detail);
    }

    @Override
    public final void updateCountdown(String count) {
        WiredChargingCheckerActivity it = (WiredChargingCheckerActivity) this.view;
        // Writes the count straight to statusText rather than through showCountdown.
        it.statusText.setText(count);
    }
}
