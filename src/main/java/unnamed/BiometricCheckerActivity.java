/*
 * Base screen for a biometric check. Subclasses supply the check name, title and description
 * resources, and this class wires the start and retry buttons, a count-down timer and one or two
 * authenticators. A BiometricAuthController always drives the check through model, whose status
 * updates reach ResultObserver. When isAutoEnabled() holds, a FingerprintCalibrationPresenter runs
 * alongside it with a separate view model, and setResult() appends autoResult whenever that is
 * non-empty. startCheckUi() and reset() bracket a running check by toggling running, the start
 * button and the stopwatch. onPause and onResume use running to stop or restart a check, and
 * onTimerFinished() shows the stored result.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Instant;
import java.util.Optional;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

public abstract class BiometricCheckerActivity extends BaseCheckerActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Text of the automatic check's outcome. onCreate sets it to empty only in auto mode, and
     * setResult() adds it to the detail when it is non-empty.
     */
    public String autoResult;
    private CheckerViewModel autoModel;
    /**
     * Gates the continue-without-testing dialog in handleBack(). It is cleared once that dialog
     * shows, so the dialog appears at most once per time this is set true.
     */
    public boolean dialogShown;
    public boolean running;
    private Button retryButton;
    public AlertDialog dialog;
    private CheckerViewModel model;
    protected TextView statusText;
    public int checkType;
    public CheckerCountDownTimer timer;
    protected BiometricAuthenticatorBase primaryChecker;
    BiometricAuthenticatorBase autoChecker;
    public Button startButton;
    private Optional titleRes;
    private Optional descriptionRes;
    public CheckResult2 result;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Auto mode needs all three: this is the fingerprint check, feature flags have loaded, and
     * support_fingerprint_auto is on. It reads checkType, so it only answers correctly after
     * onCreate sets that field.
     */
    private boolean isAutoEnabled() {
        return this.checkType == R.string.fingerprint_check_name && FeatureFlags.loaded && FeatureFlags.isFlagEnabled("support_fingerprint_auto");
    }

    public BiometricCheckerActivity() {
        this.titleRes = Optional.empty();
        this.descriptionRes = Optional.empty();
        this.result = CheckResult2.builder().build();
    }

    protected abstract int getCheckType();

    protected abstract Optional getTitleRes();

    protected abstract Optional getDescriptionRes();

    public final View buildDialogView(String message) {
        return HardwareUtils.inflateResultView(this, R.drawable.ic_fingerprint_authentication, this.getString(R.string.manual_title_biometric, this.getString(this.checkType)), message);
    }

    /**
     * Both authenticators are cancelled, the auto one only in auto mode. The re-enabled start
     * button is what handleBack() reads as "no check in progress".
     */
    protected final void reset() {
        this.resumeStopwatch();
        this.running = false;
        this.startButton.setEnabled(true);
        this.primaryChecker.cancel();
        if (this.isAutoEnabled()) {
            this.autoChecker.cancel();
        }

    }

    protected void startCheck() {
        throw null;
    }

    public final void setStatusText2(int resId) {
        this.statusText.setText(resId);
    }

    public final void setResult(String status, String detail) {
        if (this.isAutoEnabled() && !TextUtils.isEmpty(this.autoResult)) {
            // With detail "timeout" and autoResult "pass" this gives "timeout, auto result: pass".
            // With an empty detail it gives "auto result: pass".
            String prefix = detail.isEmpty() ? "" : String.valueOf(detail).concat(", ");
            prefix = String.valueOf(prefix).concat("auto result: ");
            String auto = this.autoResult;
            StringBuilder detailBuilder = new StringBuilder(prefix);
            detailBuilder.append(auto);
            detail = detailBuilder.toString();
        }

        ResultBuilder resultBuilder = CheckResult2.builder();
        resultBuilder.setStatus(status);
        resultBuilder.setDetail(detail);
        this.result = resultBuilder.build();
    }

    public final void setRetryVisibility(int visibility) {
        this.retryButton.setVisibility(visibility);
    }

    public final void showCancelDialog() {
        // reset() runs first, so the check is stopped and the start button re-enabled before the
        // non-cancelable dialog shows the current result detail.
        this.reset();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.HardwareTestDialogTheme);
        dialogBuilder.setView(this.buildDialogView(this.result.detail));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNegativeButton(R.string.button_cancel, new DialogButtonClickListener(this, 6));
        this.dialog = dialogBuilder.create();
        this.dialog.show();
    }

    /**
     * running is set and the button disabled before the subclass hook startCheck() and before
     * authentication begins, so onPause() sees a running check. The auto authenticator gets an
     * empty title and subtitle, which FingerprintCalibrationPresenter does not use.
     */
    public final void startCheckUi() {
        this.pauseStopwatch();
        this.running = true;
        this.startButton.setEnabled(false);
        this.startCheck();
        this.primaryChecker.authenticate(this.getString(((Integer) this.titleRes.orElse(Integer.valueOf(0))).intValue()), this.getString(R.string.auth_message_biometric, this.getString(this.checkType)));
        if (this.isAutoEnabled()) {
            this.autoChecker.authenticate("", "");
        }

    }

    /**
     * True only for the fingerprint check in the mode reported by
     * FeatureFlags.isAspEffaOrEndUserMode(). handleBack() offers the continue dialog only when
     * this is false.
     */
    public final boolean hasHardware() {
        return this.checkType == R.string.fingerprint_check_name && FeatureFlags.isAspEffaOrEndUserMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAutoEnabled() and the views below read these three fields, so they must be set before
        // anything else here.
        this.checkType = this.getCheckType();
        this.titleRes = this.getTitleRes();
        this.descriptionRes = this.getDescriptionRes();
        ViewModelProvider modelProvider = new ViewModelProvider(this);
        this.model = (CheckerViewModel) modelProvider.get(CheckerViewModel.class);
        this.model.statusLiveData.observe(this, new ResultObserver(new CheckerHandlers(this, this.checkType)));
        if (this.isAutoEnabled()) {
            this.autoResult = "";
            ViewModelProvider autoModelProvider = new ViewModelProvider(this);
            // A distinct key yields a second CheckerViewModel instance, so auto results stay apart
            // from the primary model's status stream.
            this.autoModel = (CheckerViewModel) autoModelProvider.get("ObservationOnly", CheckerViewModel.class);
            this.autoModel.statusLiveData.observe(this, new ListenerDispatcher(this, 8));
        }

        // Each authenticator gets the view model whose statusLiveData was observed above.
        this.primaryChecker = new BiometricAuthController(this.getApplicationContext(), this, this.model);
        if (this.isAutoEnabled()) {
            this.autoChecker = new FingerprintCalibrationPresenter(this.getApplicationContext(), this, this.autoModel);
        }

        // An empty title or description falls back to resource id 0.
        Integer defaultRes = 0;
        this.setTitleText((Integer) this.titleRes.orElse(defaultRes));
        this.setStatusText((Integer) this.descriptionRes.orElse(defaultRes));
        this.inflateContent(R.layout.fingerprint_checker);
        this.updateProgress();
        this.statusText = (TextView) this.findViewById(R.id.status_label);
        this.timerView.setVisibility(View.VISIBLE);
        this.timer = new CheckerCountDownTimer(this);
        this.startButton = (Button) this.findViewById(R.id.start_button);
        this.startButton.setOnClickListener(new ButtonClickListener(this, 9));
        this.retryButton = (Button) this.findViewById(R.id.retry);
        this.retryButton.setText(this.getString(R.string.reinspect, this.getString(this.checkType)));
        this.retryButton.setOnClickListener(new ButtonClickListener(this, 10));
    }

    /**
     * A running check is stopped outright. Otherwise only the timer is cancelled, and onResume()
     * starts it again.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        if (this.running) {
            this.reset();
        } else {
            this.timer.cancel();
        }

    }

    /**
     * If running is still set, any open dialog is cancelled, retry is hidden and the check is
     * started again from scratch through startCheckUi().
     */
    @Override
    protected final void onResume() {
        super.onResume();
        if (this.running) {
            Optional dialogOptional = Optional.ofNullable(this.dialog);
            if (true == dialogOptional.isPresent()) {
                ((AlertDialog) dialogOptional.get()).cancel();
            }

            this.setRetryVisibility(View.GONE);
            this.startCheckUi();
        } else {
            this.timer.start();
        }

    }

    public abstract void onContinue();

    @Override
    protected void handleBack() {
        // An enabled start button means no check is in progress, so Back continues at once. While
        // a check runs, Back does nothing unless the continue dialog is allowed.
        if (this.startButton.isEnabled()) {
            this.onContinue();
        } else if (!this.hasHardware() && this.dialogShown) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.HardwareTestDialogTheme);
            dialogBuilder.setView(this.buildDialogView(this.getResources().getString(R.string.biometric_continue_without_testing, this.getString(this.checkType))));
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton(this.getResources().getString(R.string.biometric_auth_dialog_button_continue), new DialogButtonClickListener(this, 3));
            dialogBuilder.setNegativeButton(this.getString(R.string.biometric_auth_dialog_button_cancel), null);
            this.dialog = dialogBuilder.create();
            this.dialog.show();
            // Cleared so that repeated Back presses during one check do not stack dialogs.
            this.dialogShown = false;
        }

    }

    /**
     * Builds the final result from the last setResult() values plus the hardware specs and the
     * current time.
     */
    @Override
    public final void onTimerFinished() {
        ResultBuilder resultBuilder = CheckResult2.builder();
        resultBuilder.setStatus(this.result.status);
        resultBuilder.setDetail(this.result.detail);
        resultBuilder.setSpec(this.hardwareSpecs);
        resultBuilder.setTime(Instant.now());
        ResultUtils.showResult(this, resultBuilder.build());
    }

    public abstract void onResultSelected(int resultType);
}
