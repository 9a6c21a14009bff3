/*
 * Runs the wired charging check screen around a WiredChargingChecker presenter. onCreate builds
 * the views, wires the retry button and creates the countdown timer. It also observes a ViewModel
 * state through a ChargingObserver built on the presenter. The lifecycle methods start and stop
 * either the presenter or the timer, depending on monitorActive. onCheckCompleted and
 * onCountdownFinished read the presenter's status and message to show a failure message or a
 * result.
 */
package com.google.android.apps.diagnosticstool.checker.battery.charging;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.ChargingCheckPresenter;
import unnamed.ChargingCheckView;
import unnamed.ChargingObserver;
import unnamed.ChargingResult;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.MutableStateHolder;
import unnamed.SwitchClickListener;
import unnamed.WiredChargingChecker;
import androidx.lifecycle.ViewModelProvider;

public final class WiredChargingCheckerActivity extends BaseCheckerActivity
        implements ChargingCheckView {

    public ChargingCheckPresenter presenter;
    public MutableStateHolder viewModel;
    public ImageView iconView;
    public TextView detailText;
    public TextView statusText;
    public Button retryButton;
    /**
     * When true, pause and resume drive the presenter; when false, they drive the countdown timer.
     * It is public and not set in this class, so it starts false.
     */
    public boolean monitorActive;
    public CheckCountdownTimer timer;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new WiredChargingChecker(this);
        this.setSubtitleText(2132017983);
        this.setHeaderText(2132017981);
        this.inflateContent(2131558448);
        this.iconView = (ImageView) this.findViewById(2131361940);
        this.statusText = (TextView) this.findViewById(2131361968);
        this.detailText = (TextView) this.findViewById(2131361941);
        this.countdownContainer.setVisibility(View.VISIBLE);
        // Only created here; onResume, which follows onCreate, starts it.
        this.timer = new CheckCountdownTimer(this);
        this.retryButton = this.findViewById(2131362400);
        this.retryButton.setVisibility(View.VISIBLE);
        this.retryButton.setOnClickListener(new SwitchClickListener(this, 7));
        // ViewModelProvider keeps the same holder across configuration changes, and observe ties
        // updates to this activity's lifecycle.
        this.viewModel =
                (MutableStateHolder) new ViewModelProvider(this).get(MutableStateHolder.class);
        this.viewModel.state
                .observe(this, new ChargingObserver(this.presenter));
    }

    @Override
    public final void onCheckCompleted() {
        // The cast holds because onCreate always assigns a WiredChargingChecker; only the exact
        // status fail shows the failure message.
        if (TextUtils.equals(((WiredChargingChecker) this.presenter).status, "fail")) {
            DialogUtils.showFailureMessage(this, this.getResources().getString(2132017982));
        } else {
            this.onCountdownFinished();
        }
    }

    @Override
    public final void onCheckStarted() {
        throw null;
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Pause and resume mirror each other, so whichever of presenter or timer is running is the
        // one that is stopped.
        if (this.monitorActive) {
            ChargingCheckPresenter presenter = this.presenter;
            presenter.stop();
        } else {
            this.timer.cancel();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (this.monitorActive) {
            ChargingCheckPresenter presenter = this.presenter;
            presenter.start();
        } else {
            this.timer.start();
        }
    }

    @Override
    protected final void onProceed() {
        ChargingCheckPresenter presenter = this.presenter;
        // Proceed goes to the presenter's skip instead of reporting a result directly.
        presenter.skip();
    }

    @Override
    public final void onChargingResult(ChargingResult result) {
        throw null;
    }

    @Override
    public final void showCountdown(String time) {
        throw null;
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        ChargingCheckPresenter presenter = this.presenter;
        // Status and detail come from public fields of the cast presenter. The duration is now
        // minus startTimeMillis, for example 1500 for a start 1500 ms ago.
        builder.setStatus(((WiredChargingChecker) presenter).status);
        ChargingCheckPresenter presenter2 =
                this.presenter;
        builder.setDetail(((WiredChargingChecker) presenter2).message);
        builder.setHardwareSpecs(this.hardwareSpecs);
        builder.setTimestamp(Instant.now());
        builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }
}
