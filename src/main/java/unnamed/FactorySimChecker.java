/*
 * On each SIM state change, reads the SIM and data states from TelephonyManager, then posts their
 * labels to the view model and logs them. The presenter's result becomes "pass" only for a ready
 * SIM with connected data, or when the flag skips the data check. Otherwise it becomes "fail",
 * with both labels as the message. Either way, ActionRunnable kind 19 runs on the presenter on the
 * main thread five seconds later.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public final class FactorySimChecker implements SimStateListener {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/checker/sim/FactorySimHelper");
    private final SimPresenter presenter;
    private final TelephonyManager telephonyManager;
    private final SimStateViewModel viewModel;

    public FactorySimChecker(TelephonyManager telephonyManager, SimPresenter simPresenter,
            SimStateViewModel simStateViewModel) {
        this.telephonyManager = telephonyManager;
        this.presenter = simPresenter;
        this.viewModel = simStateViewModel;
    }

    @Override
    public final void onSimStateChanged() {
        TelephonyManager telephonyManager = this.telephonyManager;
        int simState = telephonyManager.getSimState();
        int dataState = telephonyManager.getDataState();
        // postValue lets this run off the main thread; observers get the labels later, on the main
        // thread.
        this.viewModel.simStateText.postValue(SimStateLabels.simStateLabel(simState));
        this.viewModel.dataStateText.postValue(SimStateLabels.dataStateLabel(dataState));
        GoogleLogger.Api logBuilder = LOGGER.atInfo();
        GoogleLogger.Api h = logBuilder.withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/checker/sim/FactorySimHelper",
                "checkSim", 47, "FactorySimHelper.java");
        h.log("Information: read the sim state %s, data connection state %s", simState, dataState);
        int i = simState;
        boolean z = false;
        // 5 and 2 are the codes SimStateLabels shows as "Ready" and "Data connected"; for example,
        // SIM 5 with data 0 passes only when the flag is set.
        if (simState == 5 && (dataState == 2 || FeatureFlags.skipFactoryDataStateCheck())) {
            z = true;
            i = 5;
        }
        // The presenter must be a SimCheckerPresenter, or the cast below throws
        // ClassCastException.
        SimPresenter simPresenter = this.presenter;
        ((SimCheckerPresenter) simPresenter).result = z ? "pass" : "fail";
        // For example, SIM 1 with data 0 gives the message "SIM state: Absent" and "Data state:
        // Data disconnected" on two lines.
        if (!z) {
            simPresenter = this.presenter;
            ((SimCheckerPresenter) simPresenter).message = SimStateLabels.simStateLabel(i) + "\n"
                    + SimStateLabels.dataStateLabel(dataState);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActionRunnable(simPresenter, 19), 5000L);
    }
}
