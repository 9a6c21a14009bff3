package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.barometer.BarometerSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.light.LightSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.proximity.ProximitySensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.esim.ESimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.wifi.WiFiCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Optional;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.common.collect.ImmutableList;

/**
 * One Runnable serving many callbacks. The target must have the type its caseId expects, or the
 * cast throws ClassCastException.
 */
public final class StepRunnable implements Runnable {
    private final int caseId;
    public final Object target;

    public StepRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case is a separate callback, selected by caseId.
        switch (this.caseId) {
            // Cases 0 and 2 do the same thing. The target's activity must be a
            // DisplayImageActivity.
            case 0:
                ((DisplayImageActivity) ((ViewHolderItemBinder) this.target).activity).onPositiveResult();
                return;
            case 1:
                ((DisplayImageActivity) this.target).onPositiveResult();
                return;
            case 2:
                ((DisplayImageActivity) ((ViewHolderItemBinder) this.target).activity).onPositiveResult();
                return;
            case 3:
                ((GpsCheckerActivity) this.target).startGpsCheck();
                return;
            // The sensor checker is reset and restarted only when runQuickCheck returns false. The
            // barometer passes null candidates.
            case 4: {
                BarometerSensorCheckerActivity barometerActivity = (BarometerSensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity = ((CheckerActivityHolder) barometerActivity.holder).activity;
                if (!ResultUtils.runQuickCheck(baseCheckerActivity, baseCheckerActivity, 6, null, new SensorTypeListener(6, ((BarometerSensorCheckerActivity) baseCheckerActivity).sensorHolder.target))) {
                    barometerActivity.sensorChecker.reset();
                    barometerActivity.sensorChecker.start();
                }
                break;
            }
            case 5:
                ((SequentialSensorChecker) this.target).nextSensor();
                return;
            case 6: {
                Object checker = this.target;
                Boolean value = Boolean.TRUE;
                ((SequentialSensorChecker) checker).finished.setValue(value);
                return;
            }
            case 7: {
                LightSensorCheckerActivity lightActivity = (LightSensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity2 = ((CheckerActivityHolder) lightActivity.holder).activity;
                LightSensorCheckerActivity lightCheckerActivity = (LightSensorCheckerActivity) baseCheckerActivity2;
                Optional lightSpec = lightCheckerActivity.spec;
                // An empty spec, or a null candidate list, passes null to runQuickCheck.
                if (!ResultUtils.runQuickCheck(baseCheckerActivity2, baseCheckerActivity2, 5,
                        (ImmutableList) (true == lightSpec.isPresent() ? Optional.ofNullable(ResultUtils.getSensorCandidates((HardwareSpec) lightSpec.get())) : lightSpec)
                        .orElse(null), new SensorTypeListener(5, lightCheckerActivity.sensorHolder.target))) {
                    lightActivity.sensorChecker.reset();
                    lightActivity.sensorChecker.start();
                    return;
                }
                break;
            }
            case 8: {
                ProximitySensorCheckerActivity proximityActivity = (ProximitySensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity3 = ((CheckerActivityHolder) proximityActivity.holder).activity;
                ProximitySensorCheckerActivity proximityCheckerActivity = (ProximitySensorCheckerActivity) baseCheckerActivity3;
                Optional proximitySpec = proximityCheckerActivity.spec;
                if (!ResultUtils.runQuickCheck(baseCheckerActivity3, baseCheckerActivity3, 8,
                        (ImmutableList) (true == proximitySpec.isPresent() ? Optional.ofNullable(ResultUtils.getSensorCandidates((HardwareSpec) proximitySpec.get())) : proximitySpec)
                        .orElse(null), new SensorTypeListener(8, proximityCheckerActivity.sensorHolder.target))) {
                    proximityActivity.sensorChecker.reset();
                    proximityActivity.sensorChecker.start();
                    return;
                }
                break;
            }
            // Same action as case 11.
            case 9:
                ((SensorTimeoutHandler) this.target).onTimeout();
                return;
            case 10: {
                SimDialogHolder simDialogHolder = (SimDialogHolder) this.target;
                ((SimCheckerHolder) simDialogHolder.checker).timer.cancel();
                SimCheckerActivity simCheckerActivity = simDialogHolder.activity;
                View inflateResultView = HardwareUtils.inflateResultView(simCheckerActivity, 2131230979, simCheckerActivity.getString(R.string.preflight_sim_confirm_title), simCheckerActivity.getString(R.string.preflight_sim_confirm_message));
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(simCheckerActivity, R.style.AlertDialogTheme);
                dialogBuilder.setView(inflateResultView);
                dialogBuilder.setCancelable(false);
                // Pass and fail use listener cases 16 and 17. The pSIM dialog below uses 18 and
                // 19.
                dialogBuilder.setPositiveButton(R.string.sim_pass, new DialogButtonClickListener(simCheckerActivity, 16));
                dialogBuilder.setNegativeButton(R.string.sim_fail, new DialogButtonClickListener(simCheckerActivity, 17));
                dialogBuilder.create().show();
                return;
            }
            case 11:
                ((SensorTimeoutHandler) this.target).onTimeout();
                return;
            case 12:
                ((ESimCheckerActivity) this.target).showDialog();
                return;
            case 13: {
                Object pSimTarget = this.target;
                PSimCheckerActivity pSimCheckerActivity = (PSimCheckerActivity) pSimTarget;
                // Here the checker is reset instead of a timer being cancelled.
                pSimCheckerActivity.checker.reset();
                String title = pSimCheckerActivity.getString(R.string.preflight_sim_confirm_title);
                String message = pSimCheckerActivity.getString(R.string.preflight_sim_confirm_message);
                View inflateResultView2 = HardwareUtils.inflateResultView((Activity) pSimTarget, 2131230979, title, message);
                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder((Context) pSimTarget, R.style.AlertDialogTheme);
                dialogBuilder2.setView(inflateResultView2);
                dialogBuilder2.setCancelable(false);
                dialogBuilder2.setPositiveButton(R.string.sim_pass, new DialogButtonClickListener(pSimTarget, 18));
                dialogBuilder2.setNegativeButton(R.string.sim_fail, new DialogButtonClickListener(pSimTarget, 19));
                dialogBuilder2.create().show();
                return;
            }
            case 14:
                ((PSimCheckerActivity) this.target).showDialog();
                return;
            case 15: {
                Object vibratorTarget = this.target;
                VibratorCheckerActivity vibratorCheckerActivity = (VibratorCheckerActivity) vibratorTarget;
                VibratorResultCallback resultCallback = new VibratorResultCallback(vibratorCheckerActivity);
                vibratorCheckerActivity.dialog = TwoButtonDialogFragment.newInstance(vibratorCheckerActivity.getString(R.string.confirm_result_title), vibratorCheckerActivity.getString(R.string.vibrator_warning_dialog_message), resultCallback, null, null);
                vibratorCheckerActivity.dialog.setCancelable(false);
                vibratorCheckerActivity.dialog.show(((BaseCheckerActivity) vibratorTarget).getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
                return;
            }
            case 16: {
                Object wifiTarget = this.target;
                WiFiCheckerActivity wiFiCheckerActivity = (WiFiCheckerActivity) wifiTarget;
                // The started flag makes this body run at most once, and only when WiFi is
                // supported.
                if (wiFiCheckerActivity.wifiSupport.isSupported() && !wiFiCheckerActivity.started) {
                    ((BaseCheckerActivity) wifiTarget).pauseStopwatch();
                    wiFiCheckerActivity.started = true;
                    wiFiCheckerActivity.progressView.setVisibility(0);
                    wiFiCheckerActivity.resultView.setVisibility(0);
                    wiFiCheckerActivity.wifiChecker.reset();
                    wiFiCheckerActivity.viewModel = (CountdownViewModel) new ViewModelProvider((ViewModelStoreOwner) wifiTarget,
                            new ViewModelFactory2(wiFiCheckerActivity.getApplication(), WiFiCheckerActivity.TIMEOUT, 0)).get(CountdownViewModel.class);
                    // Both observers are attached before startTimer is called.
                    wiFiCheckerActivity.viewModel.secondsLeft.observe((LifecycleOwner) wifiTarget, new CheckerCallback(wifiTarget, 17));
                    wiFiCheckerActivity.viewModel.finished.observe((LifecycleOwner) wifiTarget, new CheckerCallback(wifiTarget, 18));
                    wiFiCheckerActivity.viewModel.startTimer();
                    return;
                }
                break;
            }
            // Cases 17, 18 and 19 drive BackgroundTask. Case 18 does the work, and case 19 posts
            // case 17 onto mainHandler, so onResultReady runs on that handler's thread.
            case 17:
                ((BackgroundTask) this.target).onResultReady();
                return;
            case 18:
                ((BackgroundTask) this.target).runInBackground();
                return;
            case 19:
                BackgroundTask.mainHandler.post(new StepRunnable(this.target, 17));
                return;
            // Any other caseId fills a BatteryHealthBuilder with the default statuses and zero
            // limits, temperature and voltage.
            default: {
                Object builderTarget = this.target;
                ImmutableList statuses = BatteryHealthFieldConstants.batteryHealthStatuses;
                BatteryHealthBuilder batteryHealthBuilder = (BatteryHealthBuilder) builderTarget;
                batteryHealthBuilder.setStatuses(statuses);
                batteryHealthBuilder.setCapacityLimits(0);
                batteryHealthBuilder.setTemperature(0);
                batteryHealthBuilder.setVoltage(0);
                return;
            }
        }
    }
}
