/*
 * Runs the wireless charging check screen. One flag read in onCreate picks the presenter: a
 * ChargingOrientationChecker on the orientation path, otherwise a WirelessChargingChecker. The
 * same flag is kept in isModernPath to gate the orientation-only views and sensors. The countdown
 * starts in onCreate. onCheckStarted builds a ChargingMonitor over the shared view model.
 * onChargingResult and showCountdown update the views. The presenter's status and message decide
 * between a failure dialog and a reported result.
 */
package com.google.android.apps.diagnosticstool.checker.battery.charging;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.ChargingMonitor;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.ChargingCheckPresenter;
import unnamed.ChargingCheckView;
import unnamed.ChargingObserver;
import unnamed.ChargingOrientationChecker;
import unnamed.ChargingResult;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ManualBox;
import unnamed.MutableStateHolder;
import unnamed.OrientationLifecycleObserver;
import unnamed.OrientationSensor;
import unnamed.SwitchClickListener;
import unnamed.WirelessChargingChecker;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableList;

public final class WirelessChargingCheckerActivity extends BaseCheckerActivity
        implements ChargingCheckView {

    public ChargingCheckPresenter presenter;
    private MutableStateHolder viewModel;
    private ImageView iconView;
    private TextView chargingText;
    private TextView hintText;
    private TextView statusText;
    private Button actionButton;
    public boolean monitorActive;
    public CheckCountdownTimer timer;
    /**
     * Set once in onCreate from the same flag that picks the presenter, so the
     * ChargingOrientationChecker cast in onCheckStarted holds whenever this is true.
     */
    private boolean isModernPath;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean useOrientationCheck = FeatureFlags.useOrientationCheck();
        this.isModernPath = useOrientationCheck;
        if (useOrientationCheck) {
            this.presenter = new ChargingOrientationChecker(this);
        } else {
            this.presenter = new WirelessChargingChecker(this);
        }
        this.setSubtitleText(2132017988);
        this.setHeaderText(2132017985);
        this.inflateContent(2131558483);
        this.iconView = (ImageView) this.findViewById(2131361940);
        this.chargingText = (TextView) this.findViewById(2131362531);
        this.statusText = (TextView) this.findViewById(2131361968);
        this.hintText = (TextView) this.findViewById(2131362530);
        this.countdownContainer.setVisibility(View.VISIBLE);
        CheckCountdownTimer countdownTimer = new CheckCountdownTimer(this);
        this.timer = countdownTimer;
        // Unlike the wired screen, the countdown starts here in onCreate.
        countdownTimer.start();
        this.actionButton = this.findViewById(2131362400);
        this.actionButton.setOnClickListener(new SwitchClickListener(this, 8));
        // ViewModelProvider keeps the same holder across configuration changes, and observe ties
        // updates to this activity's lifecycle.
        this.viewModel =
                (MutableStateHolder) new ViewModelProvider(this).get(MutableStateHolder.class);
        this.viewModel.state
                .observe(this, new ChargingObserver(this.presenter));
    }

    @Override
    public final void onCheckCompleted() {
        // Read through the presenter interface, so this works for either presenter type; only the
        // exact status fail shows the dialog, with the fixed code T003.
        String string = this.presenter.getStatus();
        boolean equal = TextUtils.equals(string, "fail");
        if (equal) {
            String string2 = this.getResources().getString(2132017986);
            ImmutableList errorCodes = ImmutableList.of("T003");
            DialogUtils.showFailureDialog(this, string2, errorCodes, true);
        } else {
            this.onCountdownFinished();
        }
    }

    @Override
    public final void onCheckStarted() {
        // Disabling the action button blocks further clicks on it while the check runs.
        this.actionButton.setEnabled(false);
        this.statusText.setVisibility(View.VISIBLE);
        this.iconView.setVisibility(View.VISIBLE);
        Context context = this.getApplicationContext();
        // The monitor gets the application context, this view and a ManualBox wrapping the shared
        // view model; this activity keeps no field reference to it or to the orientation objects
        // below.
        ManualBox stateHolder = new ManualBox(this.viewModel);
        new ChargingMonitor(context, this, stateHolder, 1);
        if (this.isModernPath) {
            TextView chargingText = this.chargingText;
            chargingText.setVisibility(View.VISIBLE);
            // On the orientation path an OrientationSensor feeds the ChargingOrientationChecker
            // presenter and is handed to an OrientationLifecycleObserver together with this
            // activity.
            OrientationSensor orientationSensor = new OrientationSensor(this, (ChargingOrientationChecker) this.presenter);
            new OrientationLifecycleObserver(this, orientationSensor);
        }
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Pause and resume mirror each other, so whichever of presenter or timer is running is the
        // one that is stopped.
        boolean monitorActive = this.monitorActive;
        if (monitorActive) {
            ChargingCheckPresenter presenter = this.presenter;
            presenter.stop();
        } else {
            CheckCountdownTimer timer = this.timer;
            timer.cancel();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        boolean monitorActive = this.monitorActive;
        if (monitorActive) {
            ChargingCheckPresenter presenter = this.presenter;
            presenter.start();
        } else {
            CheckCountdownTimer timer = this.timer;
            timer.start();
        }
    }

    @Override
    protected final void onProceed() {
        ChargingCheckPresenter presenter = this.presenter;
        presenter.skip();
    }

    @Override
    public final void onChargingResult(ChargingResult result) {
        // When plugged, the hint is hidden. Otherwise the hint is formatted with the boolean,
        // which is always false in that branch, and shown; INVISIBLE keeps the hint's layout
        // space.
        boolean chargingValid = result.getPlugged();
        if (chargingValid) {
            TextView hintText = this.hintText;
            hintText.setVisibility(View.INVISIBLE);
        } else {
            TextView hintText = this.hintText;
            String string = this.getString(2132017987);
            Object[] objArr = new Object[1];
            objArr[0] = chargingValid;
            hintText.setText(String.format(string, objArr));
            hintText = this.hintText;
            hintText.setVisibility(View.VISIBLE);
        }
        // On the orientation path the icon and charging text are set on every result, plugged or
        // not.
        if (this.isModernPath) {
            ImageView iconView = this.iconView;
            iconView.setImageResource(2131230909);
            TextView chargingText = this.chargingText;
            chargingText.setText(2132017984);
        }
    }

    @Override
    public final void showCountdown(String time) {
        // The timer's formatted time is shown in the status text.
        TextView statusText = this.statusText;
        statusText.setText(time);
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        // Status and message come through the presenter interface, so no cast is needed. The
        // duration is now minus startTimeMillis, for example 1500 for a start 1500 ms ago.
        String string = this.presenter.getStatus();
        builder.setStatus(string);
        String string2 = this.presenter.getMessage();
        builder.setDetail(string2);
        builder.setHardwareSpecs(this.hardwareSpecs);
        builder.setTimestamp(Instant.now());
        builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }
}
