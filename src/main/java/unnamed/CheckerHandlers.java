package unnamed;

import android.view.View;

import com.google.android.apps.diagnosticstool.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The handlers of a biometric check's authentication states (AuthResult.state, set by
 * BiometricAuthCallback): 0 no hardware, 1 nothing enrolled, 5 an error, 6 help, 7 a rejected
 * attempt, 8 success. ResultObserver runs the handler of each state while the check screen runs;
 * states without one (2-4) are ignored.
 */
public final class CheckerHandlers {
    public final BiometricCheckerActivity activity;
    /** The check's name resource (fingerprint, face...), used in the result details. */
    public final int checkType;
    /** state -> Consumer of the AuthResult. */
    public final Map<Integer, Consumer<AuthResult>> handlerMap = new HashMap<>();

    public CheckerHandlers(BiometricCheckerActivity activity, int checkType) {
        this.activity = activity;
        this.checkType = checkType;
        handlerMap.put(0, this::onNoHardware);
        handlerMap.put(1, this::onNotEnrolled);
        handlerMap.put(5, this::onError);
        handlerMap.put(6, this::onHelp);
        handlerMap.put(7, this::onRejected);
        handlerMap.put(8, this::onSucceeded);
    }

    private String message(AuthResult result) {
        return result.errorMessage == null ? "" : result.errorMessage.toString();
    }

    private String checkName() {
        return activity.getString(checkType);
    }

    /** No usable hardware: a fail, and the check ends with the state. */
    private void onNoHardware(AuthResult result) {
        activity.setStatusText2(R.string.biometric_no_hardware);
        activity.setResult("fail", checkName() + " hardware unavailable (" + result.errorCode + "): " + message(result));
        activity.reset();
        activity.onResultSelected(result.state);
    }

    /** Nothing enrolled: the check cannot run; the screen decides (state 1). */
    private void onNotEnrolled(AuthResult result) {
        activity.setResult("fail", checkName() + " not enrolled: " + message(result));
        activity.reset();
        activity.onResultSelected(result.state);
    }

    /** Any other error (cancel, timeout, lockout): a fail that can be retried. */
    private void onError(AuthResult result) {
        activity.setResult("fail", "error " + result.errorCode + ": " + message(result));
        activity.reset();
        activity.setRetryVisibility(View.VISIBLE);
        activity.onResultSelected(result.state);
    }

    /** Help from the sensor: shown as the status; the prompt stays open. */
    private void onHelp(AuthResult result) {
        activity.statusText.setText(activity.getString(R.string.biometric_status_format, message(result)));
    }

    /** A rejected attempt: recorded as the result so far; the prompt stays open, the screen decides. */
    private void onRejected(AuthResult result) {
        activity.setResult("fail", checkName() + " not recognized");
        activity.setRetryVisibility(View.VISIBLE);
        activity.onResultSelected(result.state);
    }

    /** Success: a pass, and the check ends with the state. */
    private void onSucceeded(AuthResult result) {
        activity.setResult("pass", "");
        activity.setRetryVisibility(View.GONE);
        activity.reset();
        activity.onResultSelected(result.state);
    }
}
