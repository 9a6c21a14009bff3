package unnamed;

/**
 * Kinds of StepRunnable that nothing of this version creates with the target the kind expects:
 * the display pattern, GPS, light/proximity/barometer quick-check, sensor-timeout, SIM-dialog,
 * vibrator-dialog, Wi-Fi, BackgroundTask and battery-health steps of another version, over members
 * the tree's screens lack. (ActivityResultCallback 16/17, PictureCaptureResultCallback 10/11,
 * VideoErrorListener 13 and LedAnimator 18/19 create StepRunnables under another version's
 * numbering: their targets are not the types these kinds cast to, and LedAnimator's two stand in
 * StepRunnable itself; kind 4 is made only by CallbackRunnableSpare.) Kept out of the build.
 */
final class StepRunnableSpare {

    // case default:
    static void caseDefault() {
                Object builderTarget = this.target;
                flm statuses = BatteryHealthFieldConstants.batteryHealthStatuses;
                BatteryHealthBuilder batteryHealthBuilder = (BatteryHealthBuilder) builderTarget;
                batteryHealthBuilder.setStatuses(statuses);
                batteryHealthBuilder.setCapacityLimits(0);
                batteryHealthBuilder.setTemperature(0);
                batteryHealthBuilder.setVoltage(0);
                return;
    }

    // case 19:
    static void case19() {
                BackgroundTask.mainHandler.post(new StepRunnable(this.target, 17));
                return;
    }

    // case 18:
    static void case18() {
                ((BackgroundTask) this.target).runInBackground();
                return;
    }

    // case 17:
    static void case17() {
                ((BackgroundTask) this.target).onResultReady();
                return;
    }

    // case 16:
    static void case16() {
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
                    wiFiCheckerActivity.viewModel = (CountdownViewModel) new bml((bmn) wifiTarget,
                            new ViewModelFactory2(wiFiCheckerActivity.getApplication(), WiFiCheckerActivity.TIMEOUT, 0)).a(CountdownViewModel.class);
                    // Both observers are attached before startTimer is called.
                    wiFiCheckerActivity.viewModel.secondsLeft.f((ble) wifiTarget, new CheckerCallback(wifiTarget, 17));
                    wiFiCheckerActivity.viewModel.finished.f((ble) wifiTarget, new CheckerCallback(wifiTarget, 18));
                    wiFiCheckerActivity.viewModel.startTimer();
                    return;
                }
                break;
    }

    // case 15:
    static void case15() {
                Object vibratorTarget = this.target;
                VibratorCheckerActivity vibratorCheckerActivity = (VibratorCheckerActivity) vibratorTarget;
                VibratorResultCallback resultCallback = new VibratorResultCallback(vibratorCheckerActivity);
                vibratorCheckerActivity.dialog = TwoButtonDialogFragment.newInstance(vibratorCheckerActivity.getString(2132083186), vibratorCheckerActivity.getString(R.string.vibrator_warning_dialog_message), resultCallback, null, null);
                vibratorCheckerActivity.dialog.n();
                vibratorCheckerActivity.dialog.k(((BaseCheckerActivity) vibratorTarget).aT(), TwoButtonDialogFragment.TAG);
                return;
    }

    // case 11:
    static void case11() {
                ((SensorTimeoutHandler) this.target).onTimeout();
                return;
    }

    // case 10:
    static void case10() {
                SimDialogHolder simDialogHolder = (SimDialogHolder) this.target;
                ((SimCheckerHolder) simDialogHolder.checker).timer.cancel();
                SimCheckerActivity simCheckerActivity = simDialogHolder.activity;
                View inflateResultView = HardwareUtils.inflateResultView(simCheckerActivity, 2131230979, simCheckerActivity.getString(R.string.preflight_sim_confirm_title), simCheckerActivity.getString(R.string.preflight_sim_confirm_message));
                cu dialogBuilder = new cu(simCheckerActivity, R.style.AlertDialogTheme);
                dialogBuilder.o(inflateResultView);
                dialogBuilder.c();
                // Pass and fail use listener cases 16 and 17. The pSIM dialog below uses 18 and
                // 19.
                dialogBuilder.j(R.string.sim_pass, new DialogButtonClickListener(simCheckerActivity, 16));
                dialogBuilder.g(R.string.sim_fail, new DialogButtonClickListener(simCheckerActivity, 17));
                dialogBuilder.b().show();
                return;
    }

    // case 9:
    static void case9() {
                ((SensorTimeoutHandler) this.target).onTimeout();
                return;
    }

    // case 8:
    static void case8() {
                ProximitySensorCheckerActivity proximityActivity = (ProximitySensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity3 = ((CheckerActivityHolder) proximityActivity.holder).activity;
                ProximitySensorCheckerActivity proximityCheckerActivity = (ProximitySensorCheckerActivity) baseCheckerActivity3;
                Optional proximitySpec = proximityCheckerActivity.spec;
                if (!ResultUtils.runQuickCheck(baseCheckerActivity3, baseCheckerActivity3, 8,
                        (flm) (true == proximitySpec.isPresent() ? Optional.ofNullable(ResultUtils.getSensorCandidates((HardwareSpec) proximitySpec.get())) : proximitySpec)
                        .orElse(null), new SensorTypeListener(8, proximityCheckerActivity.sensorHolder.target))) {
                    proximityActivity.sensorChecker.reset();
                    proximityActivity.sensorChecker.start();
                    return;
                }
                break;
    }

    // case 7:
    static void case7() {
                LightSensorCheckerActivity lightActivity = (LightSensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity2 = ((CheckerActivityHolder) lightActivity.holder).activity;
                LightSensorCheckerActivity lightCheckerActivity = (LightSensorCheckerActivity) baseCheckerActivity2;
                Optional lightSpec = lightCheckerActivity.spec;
                // An empty spec, or a null candidate list, passes null to runQuickCheck.
                if (!ResultUtils.runQuickCheck(baseCheckerActivity2, baseCheckerActivity2, 5,
                        (flm) (true == lightSpec.isPresent() ? Optional.ofNullable(ResultUtils.getSensorCandidates((HardwareSpec) lightSpec.get())) : lightSpec)
                        .orElse(null), new SensorTypeListener(5, lightCheckerActivity.sensorHolder.target))) {
                    lightActivity.sensorChecker.reset();
                    lightActivity.sensorChecker.start();
                    return;
                }
                break;
    }

    // case 4:
    static void case4() {
                BarometerSensorCheckerActivity barometerActivity = (BarometerSensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity = ((CheckerActivityHolder) barometerActivity.holder).activity;
                if (!ResultUtils.runQuickCheck(baseCheckerActivity, baseCheckerActivity, 6, null, new SensorTypeListener(6, ((BarometerSensorCheckerActivity) baseCheckerActivity).sensorHolder.target))) {
                    barometerActivity.sensorChecker.reset();
                    barometerActivity.sensorChecker.start();
                }
                break;
    }

    // case 3:
    static void case3() {
                ((GpsCheckerActivity) this.target).startGpsCheck();
                return;
    }

    // case 2:
    static void case2() {
                ((DisplayImageActivity) ((ViewHolderItemBinder) this.target).activity).onPositiveResult();
                return;
    }

    // case 1:
    static void case1() {
                ((DisplayImageActivity) this.target).onPositiveResult();
                return;
    }

    // case 0:
    static void case0() {
                ((DisplayImageActivity) ((ViewHolderItemBinder) this.target).activity).onPositiveResult();
                return;
    }
}
