/*
 * One click listener shared by many screens. The branch given at construction picks which type
 * context is cast to and which action runs, so a listener must be attached only to a view whose
 * context matches its branch, or the click throws ClassCastException. Branches 0 and 1 finish a
 * BaseCheckerActivity2 as fail or pass, 2 shows the media guide overlay, and 3 to 11 cancel a
 * checker's countdown and start its check. 12 and 13 settle a CheckerActivity, 14 to 19 drive the
 * login screens, and every other value starts the main screen's upload.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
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
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the branch selects which screen's action runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Serves both as the target screen or service and as the Context for toasts, dialogs and the
     * NFC adapter lookup.
     */
    public final ContextWrapper context;
    /**
     * Fixed per instance. For example, BaseCheckerActivity2 builds 1 for its pass button and 0 for
     * its fail button.
     */
    private final int branch;

    public ClickDispatcher(ContextWrapper activity, int index) {
        this.branch = index;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.branch;
        // Only branch 11 assigns this.
        Button actionBtn = null;
        switch (id) {
            case 0: {
                BaseCheckerActivity2 checkerPager = (BaseCheckerActivity2) this.context;
                // Result is overwritten before reporting, so the built DiagnosticResult carries
                // "fail".
                checkerPager.result = "fail";
                checkerPager.onCountdownFinished();
                break;
            }
            case 1: {
                BaseCheckerActivity2 checkerPager = (BaseCheckerActivity2) this.context;
                checkerPager.result = "pass";
                checkerPager.onCountdownFinished();
                break;
            }
            case 2: {
                MediaComboGuideService videoSvc = (MediaComboGuideService) this.context;
                // Shows the full guide again with its saved params. This is the counterpart of
                // CheckerTouchListener's tap, which shows the minimized view.
                videoSvc.showOverlay(videoSvc.guideView, videoSvc.guideParams);
                break;
            }
            case 3: {
                MicrophoneCheckerActivity micActivity = (MicrophoneCheckerActivity) this.context;
                // The countdown is cancelled and hidden because the user has started the check by
                // hand.
                micActivity.countdownTimer.cancel();
                micActivity.countdownView.setVisibility(View.GONE);

                MicCheckController controller = micActivity.micController;
                // playbackEnabled doubles as a started flag, so a second click does not restart
                // recording.
                if (!controller.playbackEnabled) {
                    MicrophoneCheckerActivity ctrlActivity = controller.activity;
                    ctrlActivity.startButton.setEnabled(false);
                    ctrlActivity.statusView.setText(2132017645);
                    controller.recorder.setRecording(true);
                    controller.playbackEnabled = true;
                }
                break;
            }
            case 4: {
                NfcCheckerActivity nfcActivity = (NfcCheckerActivity) this.context;

                // Cancel countdown
                nfcActivity.timeoutTimer.cancel();
                nfcActivity.countdownView.setVisibility(View.GONE);

                // Nothing to do once the check has started
                if (nfcActivity.countdownMode) {
                    return;
                }

                // Attempt NFC adapter acquisition
                nfcActivity.nfcAdapter = NfcAdapter.getDefaultAdapter(this.context);
                NfcAdapter nfcAdapter = nfcActivity.nfcAdapter;
                if (nfcAdapter != null) {
                    if (!nfcAdapter.isEnabled()) {
                        // Present NFC-disabled dialog
                        ContextWrapper cw = this.context;
                        String title = nfcActivity.getString(2132017719);
                        String message = nfcActivity.getString(2132017718);
                        View dialogView = DialogViewFactory.createDialogView((Activity) cw, 2131231024, title, message);
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context, 2132083079);
                        builder.setView(dialogView);
                        // Not cancelable, so the dialog closes only through a button. The negative
                        // button has no listener and just dismisses, and DialogClickHandler branch
                        // 13 handles the positive button.
                        builder.setCancelable(false);
                        DialogClickHandler handler = new DialogClickHandler(this.context, 13);
                        builder.setPositiveButton(2132017386, handler);
                        builder.setNegativeButton(2132017387, null);
                        builder.create().show();
                    } else {
                        // NFC is enabled
                        nfcActivity.startButton.setEnabled(false);
                        nfcActivity.countdownMode = true;
                        NfcDispatchManager nfcDispatch = new NfcDispatchManager(nfcActivity.nfcAdapter, (Activity) this.context);
                        // The observer is built with the activity as LifecycleOwner and the
                        // dispatch manager, and nothing stores it here. The detection timer starts
                        // afterwards.
                        new NfcForegroundObserver((LifecycleOwner) this.context, nfcDispatch);
                        nfcActivity.detectionTimer.start();
                    }
                } else {
                    // NFC not supported on this hardware
                    Toast.makeText(this.context, 2132017721, Toast.LENGTH_LONG).show();
                    // Reports a fail at once with a detail text, without waiting for any timer.
                    nfcActivity.status = "fail";
                    nfcActivity.detail = "NFC is not supported on this hardware";
                    nfcActivity.reportResult();
                }
                break;
            }
            case 5: {
                ContextWrapper rootContext = this.context;
                PinCheckerActivity rootActivity = (PinCheckerActivity) rootContext;
                rootActivity.countdownTimer.cancel();
                rootActivity.countdownView.setVisibility(View.GONE);

                Context appContext = rootActivity.getApplicationContext();
                DockEventReceiver dockReceiver = new DockEventReceiver(rootActivity.dockCallback);
                // Two receivers are registered through observers built with the application
                // context and the activity as lifecycle owner. The last argument picks each
                // observer's branch, 0 for the dock receiver and 1 for the battery receiver.
                new ReceiverRegistrationObserver(appContext, (LifecycleOwner) rootContext, dockReceiver, 0);

                Context appContext2 = rootActivity.getApplicationContext();
                BatteryStateReceiver pinReceiver = new BatteryStateReceiver(rootActivity.secondViewModel);
                new ReceiverRegistrationObserver(appContext2, (LifecycleOwner) rootContext, pinReceiver, 1);

                PinCheckerContract checkController = rootActivity.checkState;
                // The manual speaker check starts before the main check, and only when the feature
                // flag is enabled.
                if (FeatureFlags.isManualCheckEnabled()) {
                    ((PinCheckerPresenter) checkController).speakerChecker.startManualCheck();
                }
                ((PinCheckerPresenter) checkController).startCheck();
                rootActivity.running = true;
                break;
            }
            case 6: {
                ReverseChargingCheckerActivity revChgActivity = (ReverseChargingCheckerActivity) this.context;
                revChgActivity.countdownTimer.cancel();
                revChgActivity.countdownView.setVisibility(View.GONE);
                ChargeChecker startHelper = revChgActivity.chargeChecker;
                // checking keeps a repeat click from launching the settings page twice, but
                // running is set on every click.
                if (!startHelper.checking) {
                    ReverseChargingCheckerActivity innerActivity = (ReverseChargingCheckerActivity) startHelper.activity;
                    innerActivity.startButton.setEnabled(false);
                    Intent settingsIntent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                    innerActivity.settingsLauncher.launch(settingsIntent);
                    startHelper.checking = true;
                }
                revChgActivity.running = true;
                break;
            }
            case 7: {
                ActiveEdgeCheckerActivity edgeActivity = (ActiveEdgeCheckerActivity) this.context;
                edgeActivity.countdownTimer.cancel();
                edgeActivity.countdownView.setVisibility(View.GONE);

                ResultHolder startHelper = edgeActivity.resultHolder;
                // handled keeps a repeat click from launching again. The settings screen is
                // started with request code 100, so its result returns under that code.
                if (!startHelper.handled) {
                    Object baseActivity = startHelper.activity;
                    ((ActiveEdgeCheckerActivity) baseActivity).startButton.setEnabled(false);
                    Intent actionIntent = new Intent("android.settings.ASSIST_GESTURE_SETTINGS");
                    ((BaseCheckerActivity) baseActivity).startActivityForResult(actionIntent, 100);
                    startHelper.handled = true;
                }
                break;
            }
            case 8: {
                // Hall sensor checker: start button click handler
                HallSensorCheckerActivity hallActivity = (HallSensorCheckerActivity) this.context;
                hallActivity.startButton.setEnabled(false);

                // Cancel the countdown and start the hall sensor detection
                SensorChecker2 hallChecker = hallActivity.sensorChecker;
                // The countdown is cancelled before the checker is marked started and detection
                // begins.
                hallChecker.countdownTimer.cancel();
                hallChecker.started = true;
                hallChecker.start();

                // Update UI state
                hallActivity.countdownView.setVisibility(View.GONE);
                hallActivity.messageView.setVisibility(View.VISIBLE);
                break;
            }
            case 9: {
                SimCheckerActivity simActivity = (SimCheckerActivity) this.context;
                simActivity.countdownTimer.cancel();
                simActivity.countdownView.setVisibility(View.GONE);
                SimPresenter simPresenter = simActivity.presenter;
                // The presenter starts first, then usesChecker is set.
                simPresenter.startCheck();
                simActivity.usesChecker = true;
                break;
            }
            case 10: {
                TouchPanelCheckerActivity touchActivity = (TouchPanelCheckerActivity) this.context;

                // Cancel countdown
                touchActivity.countdownTimer.cancel();
                touchActivity.countdownView.setVisibility(View.GONE);
                // The touch panel's state starts the check: the dot panel or the grid of squares
                // comes up (the other touch version's start is in ClickDispatcherSpare).
                touchActivity.model.start();
                break;
            }
            case 11: {
                // VbKeyCheckerActivity button action
                VbKeyCheckerActivity vbkActivity = (VbKeyCheckerActivity) this.context;
                vbkActivity.getCountdownTimer().cancel();
                vbkActivity.countdownView.setVisibility(View.GONE);

                Button startButton = vbkActivity.startButton;
                // This is a Kotlin lateinit check: throwUninitializedPropertyAccessException
                // throws, so actionBtn is never null at setEnabled.
                if (startButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startButton");
                } else {
                    actionBtn = startButton;
                }
                actionBtn.setEnabled(false);
                Intent intent = new Intent("android.settings.SOUND_SETTINGS");
                vbkActivity.settingsLauncher.launch(intent);
                // finished is set as soon as the settings page is launched, not when it returns.
                vbkActivity.finished = true;
                break;
            }
            case 12: {
                CheckerActivity checkerActivity = (CheckerActivity) this.context;
                // CheckerActivity keeps its answer in status, not in BaseCheckerActivity2's
                // result.
                checkerActivity.status = "pass";
                checkerActivity.onCountdownFinished();
                break;
            }
            case 13: {
                // Mark the check as failed and show the dialog for this checker
                ContextWrapper activityRef = this.context;
                CheckerActivity checkerActivity = (CheckerActivity) activityRef;
                // Marked "fail" before the report dialog opens.
                checkerActivity.status = "fail";
                Context appContext = checkerActivity.getApplicationContext();
                DiagnosticsToolApplication appState = (DiagnosticsToolApplication) appContext;
                // titleRes holds a string resource id that serves both as the key for the triage
                // codes and as the checker name shown in the dialog.
                IntHolder checkerType = checkerActivity.titleRes;
                ImmutableList selectedCodeList = appState.getTriageCodesNumberByCheckerName((Integer) checkerType.get());
                Resources resources = checkerActivity.getResources();
                String checkerName = resources.getString(((Integer) checkerType.get()).intValue());
                DialogUtils.showReportDialog((BaseCheckerActivity) activityRef, checkerName, selectedCodeList, false);
                break;
            }
            case 14: {
                ((BaseLoginActivity) this.context).checkNetwork();
                break;
            }
            case 15: {
                ((FactoryLoginActivity) this.context).onOptionSelected(0);
                break;
            }
            case 16: {
                ((FactoryLoginActivity) this.context).onOptionSelected(1);
                break;
            }
            case 17: {
                ((FactoryLoginActivity) this.context).onOptionSelected(2);
                break;
            }
            case 18: {
                ((LoginActivity) this.context).onOptionSelected(0);
                break;
            }
            case 19: {
                ((LoginActivity) this.context).onOptionSelected(1);
                break;
            }
            // Covers every branch not listed above, including negative values and values of 20 or
            // more.
            default: {
                MainActivity mainActivity = (MainActivity) this.context;
                // Sets the foreground flag before the upload starts.
                mainActivity.inForeground.set(true);
                mainActivity.startUploadResult();
                break;
            }
        }
    }
}
