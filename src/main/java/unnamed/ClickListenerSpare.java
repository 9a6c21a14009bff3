package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.nfcdetect.NfcCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.reversecharging.ReverseChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.activeedge.ActiveEdgeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.hallsensor.HallSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vbkey.VbKeyCheckerActivity;
import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;

/**
 * Cases of ClickListener that nothing in the tree creates with a matching target: the click
 * handlers of another version of the checker screens (BaseCheckerActivity2, MediaComboGuideService,
 * the microphone, NFC, pin, reverse-charging, active-edge, hall-sensor, sensor, SIM, touch-panel
 * and VB-key checks, and the login screens), whose fields and helpers (timer, started, launchState,
 * LaunchState, UsbReceiverHandler, ReceiverHandler, SensorCheckerActivity, ResultTracker,
 * TouchPanelMonitor, setMode, checkNetworkConnection...) this tree's screens do not have; the
 * screens here wire their own listeners. Kept out of the build.
 */
final class ClickListenerSpare {

    // case 1: {
    static void case1() {
        BaseCheckerActivity2 activity = (BaseCheckerActivity2) target;
        // Set first so the lifecycle pause and resume that follow the launch neither cancel nor
        // restart the timer.
        activity.userDone = true;
        activity.actionButton.setEnabled(false);
        activity.countdownTimer.cancel();
        // 8 is View.GONE and 0 is View.VISIBLE, here and below.
        activity.timerView.setVisibility(8);
        Intent newIntent =activity.getEventBus();
        nf launcher = activity.resultLauncher3;
        launcher.b(newIntent);
        break;
    }

    // case 4: {
    static void case4() {
        MediaComboGuideService service = (MediaComboGuideService) target;
        service.startGuide(service.stepList, service.stepIndex);
        break;
    }

    // case 5: {
    static void case5() {
        MicrophoneCheckerActivity activity = (MicrophoneCheckerActivity) target;
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        MicCheckRunner runner = activity.micRunner;
        boolean active;
        active = runner.active;
        // The guard makes later clicks no-ops for recording, but the timer is still cancelled each
        // time.
        if (!active) {
          MicrophoneCheckerActivity parentActivity = runner.activity;
          parentActivity.pauseStopwatch();
          parentActivity.startButton.setEnabled(false);
          parentActivity.statusText.setText(2132083677);
          runner.recorder.setRecording(true);
          runner.active = true;
        }
        break;
    }

    // case 6: {
    static void case6() {
        NfcCheckerActivity activity =
            (NfcCheckerActivity) target;
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        boolean started = activity.started;
        // With no adapter the check fails and finishes. With NFC off, a dialog is shown and
        // started stays false, so a later click tries again.
        if (!started) {
          activity.nfcAdapter =
              NfcAdapter.getDefaultAdapter((Context) target);
          NfcAdapter adapter = activity.nfcAdapter;
          if (adapter != null) {
            boolean enabled = adapter.isEnabled();
            if (enabled) {
              activity.startButton.setEnabled(false);
              activity.started = true;
              ((BaseCheckerActivity) target).pauseStopwatch();
              NfcDispatchManager manager =
                  new NfcDispatchManager(activity.nfcAdapter, (Activity) target);
              new ForegroundDeviceObserver((AudioHost) target, manager, 0);
              // started is set only when the adapter is enabled.
              activity.timeoutTimer.start();
            } else {
              String string = activity.getString(2132083802);
              String message = activity.getString(2132083801);
              View view2 =
                  HardwareUtils.inflateResultView((Activity) target, 2131231187, string, message);
              DialogBuilder builder = new DialogBuilder((Context) target, 2132148625);
              builder.setView(view2);
              builder.configure();
              builder.setPositiveButton(2132083205, new DialogClickListener(target, 15));
              builder.setNegativeButton(2132083206, null);
              builder.create().show();
            }
          } else {
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText((Context) target, 2132083804, 1).show();
            activity.resultStatus = "fail";
            activity.resultMessage = "NFC is not supported on this hardware";
            activity.finishCheck();
          }
        }
        break;
    }

    // case 7: {
    static void case7() {
        PinCheckerActivity activity = (PinCheckerActivity) target;
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        Context context = activity.getApplicationContext();
        UsbReceiverHandler usbHandler = new UsbReceiverHandler(activity.usbReceiver);
        // The USB and ANR receivers each get their own handler; the last argument is 0 for one and
        // 1 for the other.
        new ReceiverRegistrationObserver(context, (AudioHost) target, usbHandler, 0);
        context = activity.getApplicationContext();
        ReceiverHandler anrHandler = new ReceiverHandler(activity.anrReceiver);
        new ReceiverRegistrationObserver(context, (AudioHost) target, anrHandler, 1);
        PinCheckerController controller = activity.controller;
        // In FT mode the dock speaker manual check starts before the presenter. controller must be
        // a PinCheckerPresenter.
        if (FeatureFlags.isFtMode()) {
          PinCheckerPresenter presenter = (PinCheckerPresenter) controller;
          presenter.dockSpeakerChecker.startManualCheck();
        }
        PinCheckerPresenter presenter2 = (PinCheckerPresenter) controller;
        presenter2.start();
        activity.started = true;
        break;
    }

    // case 8: {
    static void case8() {
        ReverseChargingCheckerActivity activity = ((ReverseChargingCheckerActivity) target);
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        LaunchState state = activity.launchState;
        boolean launched = state.launched;
        // The settings screen is launched at most once per LaunchState, but started is set on
        // every click.
        if (!launched) {
          BaseCheckerActivity target2 = (BaseCheckerActivity) state.owner;
          target2.pauseStopwatch();
          ReverseChargingCheckerActivity activity2 = (ReverseChargingCheckerActivity) state.owner;
          Button button = activity2.launchButton;
          button.setEnabled(false);
          Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
          nf launcher = activity2.launcher;
          launcher.b(intent);
          state.launched = true;
        }
        activity.started = true;
        break;
    }

    // case 9: {
    static void case9() {
        ActiveEdgeCheckerActivity activity = (ActiveEdgeCheckerActivity) target;
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        LaunchState state = activity.launchState;
        boolean launched = state.launched;
        if (!launched) {
          BaseCheckerActivity checker = (BaseCheckerActivity) state.owner;
          checker.pauseStopwatch();
          ((ActiveEdgeCheckerActivity) state.owner).assistButton.setEnabled(false);
          Intent assistIntent = new Intent("android.settings.ASSIST_GESTURE_SETTINGS");
          // Request code 100 identifies this result in onActivityResult.
          checker.startActivityForResult(assistIntent, 100);
          state.launched = true;
        }
        break;
    }

    // case 10: {
    static void case10() {
        HallSensorCheckerActivity activity = ((HallSensorCheckerActivity) target);
        final Button button = activity.startButton;
        button.setEnabled(false);
        ((BaseCheckerActivity) target).pauseStopwatch();
        final SequentialSensorChecker checker = activity.checker;
        // The sensor timer is cancelled and done set before advancing, so the advance runs with
        // the timer already stopped.
        checker.timer.cancel();
        checker.done = true;
        checker.advanceToNextSensor();
        activity.timerView.setVisibility(8);
        activity.hintView.setVisibility(0);
        break;
    }

    // case 11: {
    static void case11() {
        SensorCheckerActivity activity = ((SensorCheckerActivity) target);
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        activity.startButton.setEnabled(false);
        activity.detailView.setVisibility(0);
        activity.hintView.setVisibility(0);
        activity.startTest();
        activity.started = true;
        break;
    }

    // case 12: {
    static void case12() {
        SimCheckerActivity activity = (SimCheckerActivity) target;
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        activity.simChecker.startCheck();
        activity.started = true;
        break;
    }

    // case 13: {
    static void case13() {
        TouchPanelCheckerActivity activity = (TouchPanelCheckerActivity) target;
        activity.timer.cancel();
        activity.timerView.setVisibility(8);
        TouchPanelTestState state = activity.state;
        ResultTracker resultTracker = state.resultTracker;
        bml provider = new bml(resultTracker);
        Object viewModel = provider.a(TouchPanelViewModel.class);
        final TouchPanelViewModel viewModel2 = (TouchPanelViewModel) viewModel;
        final SensorState powerState = viewModel2.powerConnected;
        final AudioHost testRunner = state.testRunner;
        HeadsetEventListener powerListener = new HeadsetEventListener(state, 3);
        powerState.observe(testRunner, powerListener);
        HeadsetEventListener touchListener = new HeadsetEventListener(state, 4);
        viewModel2.touchState.observe(testRunner, touchListener);
        new TouchPanelMonitor(resultTracker, testRunner, viewModel2);
        // Observers are registered before either path starts. Hybrid mode jumps to stage 3;
        // otherwise the next phase runs.
        boolean hybridEnabled = state.isHybridEnabled();
        if (hybridEnabled) {
          state.stage = 3;
          state.activity.start();
        } else {
          state.startNextPhase();
        }
        break;
    }

    // case 14: {
    static void case14() {
        VbKeyCheckerActivity activity = (VbKeyCheckerActivity) target;
        activity.getTimer().cancel();
        activity.timerView.setVisibility(8);
        Button button = activity.startButton;
        button.setEnabled(false);
        Intent soundIntent = new Intent("android.settings.SOUND_SETTINGS");
        nf launcher = activity.launcher;
        launcher.b(soundIntent);
        activity.started = true;
        break;
    }

    // case 17: {
    static void case17() {
        EndUserLoginActivity endUserLoginActivity = (EndUserLoginActivity) target;
        endUserLoginActivity.logger.handleClick(view);
        ((BaseLoginActivity) target).checkNetworkConnection();
        break;
    }

    // case 18: {
    static void case18() {
        FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) target;
        factoryLoginActivity.clickHandler.handleClick(view);
        ((BaseLoginActivity) target).checkNetworkConnection();
        break;
    }

    // case 19: {
    static void case19() {
        final FactoryLoginActivity factoryLoginActivity = ((FactoryLoginActivity) target);
        // Case 19 sets mode 0; the default branch sets mode 1.
        int mode = 0;
        factoryLoginActivity.setMode(mode);
        break;
    }

    // default: {
    static void caseDefault() {
        final FactoryLoginActivity factoryLoginActivity2 = (FactoryLoginActivity) target;
        int mode2 = 1;
        factoryLoginActivity2.setMode(mode2);
        break;
    }
}
