package unnamed;

/**
 * Kinds of ListenerDispatcher that nothing of this version creates (its one creator,
 * BiometricCheckerActivity, uses kind 8): other versions' observers over members the tree's screens
 * lack (VibrationRecorder.samples as a list, ExecutorRegistry/EventArgs/TypefaceRunnable,
 * BaseCheckerActivity.matchesDisplayGroup, the battery-health, auto-fingerprint, Bluetooth and GPS
 * screens' and view models' fields, ChargingResult.plugged/status). Kept out of the build.
 */
final class ListenerDispatcherSpare {

    // case 0:
    static void case0() {
        float[] values = (float[]) value;
        VibrationRecorder recorder = (VibrationRecorder) this.target;
        if (recorder.recording) {
          // Only the first value of each sensor event is kept, and only while recording.
          recorder.samples.add(Double.valueOf(values[0]));
        }
        break;
    }

    // case 1:
    static void case1() {
        EventArgs event = (EventArgs) value;
        Map executors = ((ExecutorRegistry) this.target).executors;
        Map map;
        synchronized (executors) {
          // Copying under the lock lets the executors run outside it. Changes to the registry
          // during dispatch then don't disturb the loop.
          map = new HashMap<>(executors);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          ((Executor) entry.getValue()).execute(new TypefaceRunnable(entry, event, 6));
        }
        break;
    }

    // case 2:
    static void case2() {
        boolean status = (Boolean) value;
        Object target = this.target;
        BaseCheckerActivity activity = (BaseCheckerActivity) target;
        if (activity.matchesDisplayGroup(status)) {
          // Result code 0 is RESULT_CANCELED. The extra must hold a Class, or the cast throws.
          activity.setResult(0);
          Class clazz = (Class) activity.getIntent().getSerializableExtra("sourceActivity");
          Intent intent = new Intent((Context) target, clazz);
          // These are FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_CLEAR_TOP combined, so an
          // existing source activity is reused.
          intent.setFlags(603979776);
          activity.startActivity(intent);
          activity.finish();
          return;
        }
        break;
    }

    // case 3:
    static void case3() {
        ((BatteryHealthCheckerActivity) this.target).messageView.setText((String) value);
        return;
    }

    // case 4:
    static void case4() {
        if ((Boolean) value) {
          BatteryHealthCheckerActivity activity = (BatteryHealthCheckerActivity) this.target;
          activity.getEventBus();
          activity.initialized = false;
          return;
        }
        break;
    }

    // case 6:
    static void case6() {
        if ((Boolean) value) {
          Object object = this.target;
          ((BaseCheckerActivity) object).resumeStopwatch();
          AutoFingerprintCheckerActivity activity = (AutoFingerprintCheckerActivity) object;
          activity.sensorController.cancel();
          RunnableDispatcher runnable = new RunnableDispatcher(object, 19);
          // The next step waits 100 ms after the sensor is cancelled.
          activity.handler.postDelayed(runnable, 100L);
          return;
        }
        break;
    }

    // case 7:
    static void case7() {
        ((AutoFingerprintCheckerActivity) this.target).getEventBus();
        return;
    }

    // case 9:
    static void case9() {
        String message = (String) value;
        BluetoothCheckerActivity activity = (BluetoothCheckerActivity) this.target;
        activity.statusView.setText(message);
        // Discovery stops once the result is already "pass".
        if (TextUtils.equals((CharSequence) activity.viewModel.resultLiveData.c(), "pass")) {
          activity.scanViewModel.stopDiscovery();
          return;
        }
        break;
    }

    // case 10:
    static void case10() {
        if ((Boolean) value) {
          BluetoothCheckerActivity activity = (BluetoothCheckerActivity) this.target;
          activity.viewModel.finishCheck();
          activity.getEventBus();
          return;
        }
        break;
    }

    // case 11:
    static void case11() {
        ((BluetoothCheckerActivity) this.target).messageView.setText((String) value);
        return;
    }

    // case 12:
    static void case12() {
        BluetoothViewModel viewModel = (BluetoothViewModel) this.target;
        StringBuilder stringBuilder = viewModel.log;
        String line = (String) value;
        stringBuilder.append(line);
        // An empty line adds no newline. Every call republishes the whole log.
        if (TextUtils.isEmpty(line)) {
          viewModel.devicesLiveData.j(stringBuilder.toString());
          return;
        }
        stringBuilder.append('\n');
        blm liveValue = viewModel.devicesLiveData;
        liveValue.j(stringBuilder.toString());
        return;
    }

    // case 13:
    static void case13() {
        if (!TextUtils.isEmpty((String) value)) {
          ((BluetoothViewModel) this.target).resultLiveData.j("pass");
          return;
        }
        break;
    }

    // case 14:
    static void case14() {
        // Only "fail" shows a message; any other value clears it.
        String message = TextUtils.equals((String) value, "fail") ? "No bluetooth devices found" : "";
        ((BluetoothViewModel) this.target).messageLiveData.j(message);
        return;
    }

    // case 15:
    static void case15() {
        GnssState gnssState = (GnssState) value;
        GpsCheckerActivity activity = (GpsCheckerActivity) this.target;
        // Events are dropped once listening is false; case 17 clears it.
        if (activity.listening) {
          switch (gnssState.state) {
            case 0:
              activity.setCheckResult("fail", "Settings Issue: GPS provider is not enabled");
              return;
            case 1:
              activity.setCheckResult("fail", "Settings Issue: Fail to utilize location service");
              return;
            case 2:
              activity.hintView.setText(2132083392);
              return;
            case 3:
              // 8 is View.GONE.
              activity.hintView.setVisibility(8);
              return;
            // State 5 does nothing, and state 4 or any unlisted state throws.
            case 5:
              break;
            default:
              throw new AssertionError(AudioTextUtils.concat(gnssState.state, "no this type:"));
          }
        }
        break;
    }

    // case 16:
    static void case16() {
        String countdown = (String) value;
        GpsCheckerActivity activity = (GpsCheckerActivity) this.target;
        activity.countdownView.setText(countdown);
        // The timer stops early only for a passing status and only while TIMEOUT minus the timer's
        // seconds is above 3.
        if (GpsCheckerActivity.TIMEOUT.minusSeconds(Long.parseLong((String) activity.timer.startTime.c())).toSeconds() > 3L
            && TextUtils.equals((CharSequence) activity.gnssViewModel.statusData.c(), "pass")) {
          activity.timer.stop();
          return;
        }
        break;
    }

    // case 17:
    static void case17() {
        if ((Boolean) value) {
          Object object = this.target;
          ((BaseCheckerActivity) object).resumeStopwatch();
          GpsCheckerActivity activity = (GpsCheckerActivity) object;
          activity.finished = true;
          // Clearing listening before stopObserving keeps later GNSS events out of case 15.
          activity.listening = false;
          activity.gnssViewModel.stopObserving();
          if (TextUtils.equals((CharSequence) activity.gnssViewModel.statusData.c(), "pass")) {
            activity.onPassed();
            return;
          }
          ((GnssState) activity.gnssViewModel.stateData.c()).enabled = true;
          String title = activity.getString(2132083389);
          String message = activity.getString(2132083387);
          View resultView = HardwareUtils.inflateResultView((Activity) object, 2131230979, title, message);
          cu builder = new cu((Context) object, 2132148625);
          builder.o(resultView);
          builder.c();
          builder.j(2132083390, new DialogButtonClickListener(object, 13));
          builder.g(2132083388, new DialogButtonClickListener(object, 14));
          builder.c();
          builder.b().show();
          return;
        }
        break;
    }

    // case 18:
    static void case18() {
        GnssViewModel viewModel = (GnssViewModel) this.target;
        Optional locationOptional = ((GnssState) viewModel.stateData.c()).getLocationOptional();
        if (locationOptional.isPresent()) {
          Location location = (Location) locationOptional.get();
          // A latitude or longitude of exactly 0.0 counts as no fix, so points on the equator or
          // prime meridian fail.
          locationOptional = Optional.ofNullable(location.getLatitude() != 0.0 && location.getLongitude() != 0.0);
        }
        // No location counts as false.
        if ((Boolean) locationOptional.orElse(Boolean.FALSE)) {
          viewModel.statusData.j("pass");
          return;
        }
        break;
    }

    // default:
    static void caseDefault() {
        ChargingResult battery = (ChargingResult) value;
        ((fpq) ((fpq) PinCheckerPresenter.logger.d())
            .i("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter",
                "onBatteryChanged", 166, "PinCheckerPresenter.java")).u("onBatteryChanged: %s", battery);
        boolean key = false;
        // Only a dock connection (plug type 8) that is charging or full counts.
        if (Build.VERSION.SDK_INT >= 33 && battery.plugged == 8) {
          int status = battery.status;
          if (status == 2 || status == 5) {
            key = true;
          }
        }
        ((PinCheckerPresenter) this.target).results.put(PinCheckType.CHARGING, key ? "pass" : "fail");
        return;
    }
}
