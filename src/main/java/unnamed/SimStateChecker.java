/*
 * On each call, reads the SIM and data states and sets their labels with setValue, so it must run
 * on the main thread. Until the SIM is ready with data connected, or the flag skips the data
 * check, it schedules ActionRunnable kind 18 on itself one second later. Once ready, it sets the
 * presenter's result to "pass" and schedules ActionRunnable kind 17 on the presenter five seconds
 * later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;

public final class SimStateChecker implements SimStateListener {
    public final SimCheckerActivity activity;
    public final SimPresenter presenter;
    private final TelephonyManager telephonyManager;
    private final SimStateViewModel viewModel;

    public SimStateChecker(TelephonyManager telephonyManager, SimPresenter simPresenter,
            SimStateViewModel simStateViewModel, SimCheckerActivity simCheckerActivity) {
        this.telephonyManager = telephonyManager;
        this.presenter = simPresenter;
        this.viewModel = simStateViewModel;
        this.activity = simCheckerActivity;
    }

    @Override
    public final void onSimStateChanged() {
        TelephonyManager telephonyManager = this.telephonyManager;
        int simState = telephonyManager.getSimState();
        int dataState = telephonyManager.getDataState();
        this.viewModel.simStateText.setValue(SimStateLabels.simStateLabel(simState));
        this.viewModel.dataStateText.setValue(SimStateLabels.dataStateLabel(dataState));
        // For example, SIM 5 with data 0 and the flag off waits again; SIM 1 waits whatever the
        // data state is.
        if (simState != 5 || (!FeatureFlags.skipDataStateCheck() && dataState != 2)) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ActionRunnable(this, 18), 1000L);
            return;
        }
        SimPresenter simPresenter = this.presenter;
        ((SimCheckerPresenter) simPresenter).result = "pass";
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActionRunnable(simPresenter, 17), 5000L);
    }
}
