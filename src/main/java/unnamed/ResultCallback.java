/*
 * One ActivityResultCallback class serves many screens: an int kind fixed at construction picks
 * the branch of onActivityResult, and target is cast to whatever type that branch expects. Most
 * branches consume an ActivityResult (test unit, chamber test, checker, Bluetooth, camera and
 * display pattern steps), and kind 16 consumes a Map of permission results. The remaining branches
 * ignore the result and instead call into the target, post the target on the main looper, or show
 * a non-cancelable confirmation dialog. The camera picture and video branches share onCameraStep,
 * which records per-camera results on the checker screen. A second constructor also records a
 * sensor type and screen state for sensor checks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.checker.bluetooth.BluetoothCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.reversecharging.ReverseChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vbkey.VbKeyCheckerActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Duration;
import java.util.Objects;

import java.util.Map;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class ResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch of onActivityResult. Values 0 to 18 have their own case, and any other
     * value takes the default branch.
     */
    private final int switching_field;
    /**
     * The object each branch acts on. Its required type depends on switching_field, and a
     * mismatched target shows up as a ClassCastException only when the result arrives.
     */
    public final Object target;

    /**
     * Pairs a branch kind with its target; the caller must pass a target of the type that kind
     * casts to.
     */
    public ResultCallback(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * The sensor type of a screen's sensor check (CheckerResultUtils.runBuwCheck) and the screen's
     * state it reports to; SensorCheckTask keeps the callback with the check. Set only by the
     * (int, Object) constructor, whose target is that state.
     */
    public int sensorType;
    public Object sensorState;

    /** The callback of a sensor check of sensorType, for the screen state sensorState. */
    public ResultCallback(int sensorType, Object sensorState) {
        this(sensorState, -1);
        this.sensorType = sensorType;
        this.sensorState = sensorState;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String failureText;
        String patternResult;
        String textResult = "not_ready";
        switch (this.switching_field) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int resultCode = activityResult.getResultCode();
                Object unitTarget = this.target;
                // A code other than RESULT_OK, or a result with no data intent,
                // closes the unit screen before the message is shown or either delayed task is
                // posted.
                if (resultCode != Activity.RESULT_OK) {
                    ((TestUnitActivity) unitTarget).finish();
                    return;
                }
                Intent intent = activityResult.getData();
                if (intent == null) {
                    ((TestUnitActivity) unitTarget).finish();
                    return;
                }
                // From here the result is OK and carries data. Its data string is stored on the
                // screen and inserted into the texu_remove_happypath_sim_tray message.
                String dataString = intent.getDataString();
                TestUnitActivity testUnitActivity = (TestUnitActivity) unitTarget;
                testUnitActivity.dataString = dataString;
                testUnitActivity.messageView.setVisibility(View.VISIBLE);
                testUnitActivity.messageView.setText(testUnitActivity.getString(R.string.texu_remove_happypath_sim_tray, new Object[]{testUnitActivity.dataString}));
                // Two delayed tasks follow. ErrorRunnable kind 7 runs on the screen's handler
                // after 10000 ms, and RunnableDispatcher kind 7 runs on the runner's main handler
                // after Duration.ofSeconds(15), which is 15000 ms. When both handlers run on time,
                // the first fires 5 s before the second.
                testUnitActivity.delayHandler.postDelayed(new ErrorRunnable(unitTarget, 7, null), 10000L);
                RunnerManager runnerManager = testUnitActivity.runnerManager;
                // All six loggers are emptied before the 15 s task is posted, so that task starts
                // from empty logs.
                runnerManager.deviceLogger.clear();
                runnerManager.cameraLogger.clear();
                runnerManager.audioLogger.clear();
                runnerManager.vibratorLogger.clear();
                runnerManager.sensorLogger.clear();
                runnerManager.displayLogger.clear();
                Handler handler = runnerManager.mainHandler;
                RunnableDispatcher runnableDispatcher = new RunnableDispatcher(runnerManager, 7);
                handler.postDelayed(runnableDispatcher, Duration.ofSeconds(15).toMillis());
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other code leaves the chamber screen unchanged.
                if (activityResult2.getResultCode() == -1) {
                    Object chamberTarget = this.target;
                    Intent intent2 = activityResult2.getData();
                    // The data intent must carry the "chamber test result" list with no null
                    // entries, because ImmutableList.copyOf requires a non-null collection of
                    // non-null elements.
                    ImmutableList o = ImmutableList.copyOf(intent2.getParcelableArrayListExtra("chamber test result"));
                    ChamberTestMainActivity chamberTestMainActivity = (ChamberTestMainActivity) chamberTarget;
                    chamberTestMainActivity.results = o;
                    ((DiagnosticsToolApplication) chamberTestMainActivity.getApplicationContext()).setComment(intent2.getStringExtra("box id"));
                    chamberTestMainActivity.showResults();
                    return;
                }
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                if (activityResult3.getResultCode() == -1) {
                    Object checkerTarget = this.target;
                    Intent intent3 = activityResult3.getData();
                    // With an OK result the countdown always finishes. Only when data came back is
                    // the screen first marked as closing and its hardwareSpecs replaced by the
                    // "checked triage code" list.
                    if (intent3 != null) {
                        BaseCheckerActivity baseCheckerActivity = (BaseCheckerActivity) checkerTarget;
                        baseCheckerActivity.closing = true;
                        baseCheckerActivity.hardwareSpecs = ImmutableList.copyOf(intent3.getExtras().getStringArrayList("checked triage code"));
                    }
                    ((BaseCheckerActivity) checkerTarget).onCountdownFinished();
                    return;
                }
                return;
            case 3:
                int bluetoothResultCode = ((ActivityResult) obj).getResultCode();
                Object bluetoothTarget = this.target;
                // 0 is Activity.RESULT_CANCELED. Every other code, OK included, goes on to start
                // the check.
                if (bluetoothResultCode == 0) {
                    ((BluetoothCheckerActivity) bluetoothTarget).onRequestCanceled();
                    return;
                } else {
                    ((BluetoothCheckerActivity) bluetoothTarget).startCheckIfSupported();
                    return;
                }
            case 4:
                // The picture step (Camera2PictureActivity) came back: record this camera's photo
                // result. The rear check also takes the rainbow sensor and laser autofocus results
                // (a laser "not_ready" keeps the earlier value). A result that is not OK (the step
                // was left) counts as "fail".
                onCameraStep((CameraCheckerActivity) this.target, (ActivityResult) obj, true);
                return;
            case 5:
                // The video step (Camera2VideoActivity) came back: record this camera's video result.
                onCameraStep((CameraCheckerActivity) this.target, (ActivityResult) obj, false);
                return;
            case 6:
                ((BaseStatusActivity) this.target).requestPermission();
                return;
            case 7:
                Intent intent5 = ((ActivityResult) obj).getData();
                if (intent5 == null) {
                    // No data counts as "not_ready", which is stored as the status unchanged.
                    patternResult = "not_ready";
                } else {
                    patternResult = intent5.getExtras().getString("diagnosticResult");
                }
                Object colorPatternTarget = this.target;
                ((DisplayCheckerActivity) colorPatternTarget).status = patternResult;
                boolean grayPatternOnly = ((DisplayCheckerActivity) colorPatternTarget).isGrayPatternOnly();
                // On failure a text is appended to the existing message with no separator. Factory
                // mode is tested first, so in factory mode the text is the factory one even for a
                // gray-only run.
                if (TextUtils.equals(((DisplayCheckerActivity) colorPatternTarget).status, "fail")) {
                    String previousMessage = ((DisplayCheckerActivity) colorPatternTarget).message;
                    if (FeatureFlags.isFactoryMode()) {
                        failureText = "Factory patterns check fail";
                    } else if (grayPatternOnly) {
                        failureText = "Gray pattern check fail";
                    } else {
                        failureText = "Color patterns check fail";
                    }
                    ((DisplayCheckerActivity) colorPatternTarget).message = String.valueOf(previousMessage).concat(failureText);
                }
                // A gray-only run completes here. Otherwise the text-pattern step is launched, and
                // the check is not completed in this branch.
                if (grayPatternOnly) {
                    ((DisplayCheckerActivity) colorPatternTarget).completeCheck();
                    return;
                }
                ((DisplayCheckerActivity) colorPatternTarget).patternLauncher.launch(new Intent((Context) colorPatternTarget, DisplayImageActivity.class).setAction("TEXT_PATTERNS"));
                return;
            case 8:
                Intent intent6 = ((ActivityResult) obj).getData();
                if (intent6 == null) {
                    textResult = "not_ready";
                } else {
                    textResult = intent6.getExtras().getString("diagnosticResult");
                }
                Object textPatternTarget = this.target;
                // A text-pattern failure is appended after a space when the message already holds
                // text. For example, "Color patterns check fail" becomes "Color patterns check
                // fail Text patterns check fail".
                if (TextUtils.equals(textResult, "fail")) {
                    if (!((DisplayCheckerActivity) textPatternTarget).message.isEmpty()) {
                        DisplayCheckerActivity displayCheckerActivity = (DisplayCheckerActivity) textPatternTarget;
                        displayCheckerActivity.message = String.valueOf(displayCheckerActivity.message).concat(" ");
                    }
                    DisplayCheckerActivity displayCheckerActivity2 = (DisplayCheckerActivity) textPatternTarget;
                    displayCheckerActivity2.message = String.valueOf(displayCheckerActivity2.message).concat("Text patterns check fail");
                }
                DisplayCheckerActivity displayCheckerActivity3 = (DisplayCheckerActivity) textPatternTarget;
                // The final status is "pass" only when the earlier pattern status and this result
                // are both "pass". For example, "pass" followed by "not_ready" gives "fail", and
                // so does a null earlier status.
                if (!TextUtils.equals(displayCheckerActivity3.status, "pass") || !TextUtils.equals(textResult, "pass")) {
                    textResult = "fail";
                }
                displayCheckerActivity3.status = textResult;
                ((DisplayCheckerActivity) textPatternTarget).completeCheck();
                return;
            case 9:
                Object dialogTarget = this.target;
                CheckActivityBase checkActivityBase = (CheckActivityBase) dialogTarget;
                // The confirm dialog is built from the check's category and name, with a
                // ResultCallback2 bound to the same activity. Cancel is disabled, so the dialog
                // stays until it is answered.
                ResultCallback2 resultCallback2 = new ResultCallback2(checkActivityBase);
                DialogFragment checkDialog = ConfirmDialogFragment.newInstance(checkActivityBase.getTestCategory(), checkActivityBase.getTestName(), resultCallback2);
                checkDialog.setCancelable(false);
                checkDialog.show(((BaseCheckerActivity) dialogTarget).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
                return;
            case 10:
                Object chargingTarget = this.target;
                ReverseChargingCheckerActivity reverseChargingCheckerActivity = (ReverseChargingCheckerActivity) chargingTarget;
                ReverseChargingCallback reverseChargingCallback = new ReverseChargingCallback(reverseChargingCheckerActivity);
                // Same dialog pattern as kind 9, but with the reverse-charging title and message
                // strings and a ReverseChargingCallback bound to the screen.
                DialogFragment chargingDialog = ConfirmDialogFragment.newInstance(reverseChargingCheckerActivity.getString(R.string.rech_main_confirm_dialog_title), ((ReverseChargingCheckerActivity) chargingTarget).getString(R.string.rech_main_confirm_dialog_message), reverseChargingCallback);
                chargingDialog.setCancelable(false);
                chargingDialog.show(((BaseCheckerActivity) chargingTarget).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
                return;
            case 11:
                ((ActivityResult) obj).getClass();
                Object vbKeyTarget = this.target;
                VbKeyCheckerActivity vbKeyCheckerActivity = (VbKeyCheckerActivity) vbKeyTarget;
                VbKeyCallback vbKeyCallback = new VbKeyCallback(vbKeyCheckerActivity);
                // The dialog is built from the vbky_confirm_passed and vbky_confirm_failed strings
                // as its two texts, and is set up through prepare() rather than setCancelable
                // before it is shown.
                ConfirmDialogFragment vbKeyDialog = ConfirmDialogFragment.newInstance(vbKeyCheckerActivity.getString(R.string.vbky_confirm_passed), ((VbKeyCheckerActivity) vbKeyTarget).getString(R.string.vbky_confirm_failed), vbKeyCallback);
                vbKeyDialog.prepare();
                vbKeyDialog.show(((BaseCheckerActivity) vbKeyTarget).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
                return;
            case 12:
                Duration locationTimeout = LocationStatusChecker.TIMEOUT;
                // Posts the target Runnable once, on a new main-looper Handler, after
                // LocationStatusChecker.TIMEOUT. The result itself is ignored.
                Handler locationHandler = new Handler(Looper.getMainLooper());
                locationHandler.postDelayed((Runnable) this.target, LocationStatusChecker.TIMEOUT.toMillis());
                return;
            case 13:
                Duration networkTimeout = NetworkStatusChecker.TIMEOUT;
                // Same as kind 12, but the delay is NetworkStatusChecker.TIMEOUT.
                new Handler(Looper.getMainLooper()).postDelayed((Runnable) this.target, NetworkStatusChecker.TIMEOUT.toMillis());
                return;
            case 14:
                ((Runnable) this.target).run();
                return;
            case 15:
                ((BaseLoginActivity) this.target).checkNetwork();
                return;
            case 16:
                // Kind 16 receives a Map of permission results instead of an ActivityResult.
                final Map map = (Map) obj;
                // The success path, a done toast followed by checkPolicyAccess, needs every entry
                // to pass SwitchPredicate2(10). An empty map also passes, because allMatch is true
                // for an empty stream.
                if (map.entrySet().stream().allMatch(new SwitchPredicate2(10))) {
                    CheckRunnerActivity checkRunnerActivity = (CheckRunnerActivity) this.target;
                    final String doneText = checkRunnerActivity.getResources().getString(R.string.chrun_check_done);
                    Toast.makeText(checkRunnerActivity.getApplicationContext(), doneText, Toast.LENGTH_SHORT).show();
                    checkRunnerActivity.checkPolicyAccess();
                    return;
                }
                CheckRunnerActivity checkRunnerActivity2 = (CheckRunnerActivity) this.target;
                final String deniedText = checkRunnerActivity2.getResources().getString(R.string.chrun_not_permitted);
                Toast.makeText(checkRunnerActivity2.getApplicationContext(), deniedText, Toast.LENGTH_SHORT).show();
                CheckRunnerActivity checkRunnerActivity3 = (CheckRunnerActivity) this.target;
                // After the denied toast, the same permissions are requested again unless
                // shouldShowRationale is true; in that case a rationale dialog is shown instead.
                if (!checkRunnerActivity3.permissionChecker.shouldShowRationale(CheckRunnerActivity.permissions)) {
                    checkRunnerActivity3.notificationLauncher.launch(CheckRunnerActivity.permissions);
                    return;
                }
                final Object runnerTarget = this.target;
                DialogButtonListener dialogButtonListener = new DialogButtonListener(runnerTarget, 4);
                // The rationale names the first entry that passes SwitchPredicate2(11), mapped by
                // MappingFunction(4). Optional.get throws NoSuchElementException when no entry
                // passes.
                final String deniedPermission = (String) map.entrySet().stream().filter(new SwitchPredicate2(11)).map(new MappingFunction(4)).findFirst().get();
                final String rationale = String.format(((CheckRunnerActivity) runnerTarget).getString(R.string.chrun_permission_rationale_format), deniedPermission);
                final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder((Context) runnerTarget, 2132083078);
                dialogBuilder.setMessage(rationale);
                // Not cancelable, so the dialog is left only through its OK button, whose
                // DialogButtonListener kind 4 is bound to the same activity.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(R.string.common_ok, dialogButtonListener);
                dialogBuilder.create().show();
                return;
            case 17:
                ((CheckRunnerActivity) this.target).checkPolicyAccess();
                return;
            case 18:
                ((CheckRunnerActivity) this.target).requestRequiredPermissions();
                return;
            default:
                ((CheckRunnerActivity) this.target).checkOverlayPermission();
                return;
        }
    }

    /** The camera check's picture (photo) or video step result: see kinds 4 and 5. */
    private static void onCameraStep(CameraCheckerActivity camera, ActivityResult result, boolean photo) {
        // The phase flag is set before any outcome is reported, so it is current on the failure
        // path too.
        camera.isPhotoPhase = photo;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A missing data intent also counts as "fail", even when the
        // code is OK.
        if (result.getResultCode() != -1 || data == null) {
            camera.onCheckResult("fail");
            return;
        }
        // Objects.equals allows a null camera type, which then skips the rear-only results.
        if (photo && Objects.equals(camera.cameraTypeState.get(), CameraLocation.REAR_CAMERA)) {
            // This field is replaced even when the extra is absent, in which case getStringExtra
            // returns null.
            camera.sensorResult = data.getStringExtra("rainbowSensorCheckResult");
            String laser = data.getStringExtra("laserDetectionAutofocusCheckResult");
            if (!TextUtils.equals(laser, "not_ready")) {
                camera.autofocusResult = laser;
            }
        }
        // Reports the step's own result. A missing "cameraCheckResult" extra arrives here as null.
        camera.onCheckResult(data.getStringExtra("cameraCheckResult"));
    }
}
