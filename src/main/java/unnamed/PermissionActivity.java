package unnamed;

import android.os.Bundle;
import android.widget.TextView;
import java.util.Optional;

/**
 * The base of the biometric checkers that ask the user to authenticate (fingerprint, face). It is
 * the biometric checker of BiometricCheckerActivity seen through the names these checkers use: a
 * checker names its check, title and subtitle, shows a status while the prompt is up, handles
 * each authentication status code, and keeps the result it will report in pendingResult.
 */
public abstract class PermissionActivity extends BiometricCheckerActivity {

    /** The status line of the checker (the same view as statusText). */
    public TextView subtitleView;

    /** The string resource of the status last shown with showStatus. */
    public int statusResId;

    /** The string resource that names the check in messages. */
    public int messageId;

    /** = messageId, under the name the dialog buttons (DialogButtonClickListener 3) read. */
    public int messageRes;

    /** The result the checker will report; "not_ready" until the checker saves one. */
    public DiagnosticResult pendingResult = DiagnosticResult.builder().build();

    /** Shows the authentication prompt again. */
    public final Prompt backCallback = new Prompt();

    /** Set when the checker sent the user to the security settings to enroll. */
    public boolean settingsOpened;

    /** The task the user picked, when the checker offers a choice. */
    public String selectedTaskName;

    /** The string resource that names the check. */
    protected abstract int getCheckNameResId();

    /** The title of the authentication prompt, if any. */
    protected abstract Optional getTitleResId();

    /** The subtitle of the checker and of the prompt, if any. */
    protected abstract Optional getSubtitleResId();

    /** Shows the status that fits the checker's state in subtitleView. */
    protected abstract void updateStatusText();

    /** Handles one status code that the authentication reported. */
    protected abstract void onCheckResult(int statusCode);

    /** Ends the check: reports pendingResult, or asks first when it is a failure. */
    public abstract void finishCheck();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subtitleView = statusText;
        // Until the check shows a status of its own, the status line tells what to do (the
        // checker's subtitle).
        statusResId = (Integer) getSubtitleResId().orElse(getCheckNameResId());
        messageId = getCheckNameResId();
        messageRes = messageId;
    }

    @Override
    protected final int getCheckType() {
        return getCheckNameResId();
    }

    @Override
    protected final Optional getTitleRes() {
        return getTitleResId();
    }

    @Override
    protected final Optional getDescriptionRes() {
        return getSubtitleResId();
    }

    /** Before the prompt goes up, the status shows what the user should do. */
    @Override
    protected final void startCheck() {
        updateStatusText();
    }

    @Override
    public final void onResultSelected(int resultType) {
        onCheckResult(resultType);
    }

    /** Continuing without a running check ends it. */
    @Override
    public final void onContinue() {
        finishCheck();
    }

    /** The user asks to finish; by default that ends the check. */
    protected void onFinishRequested() {
        finishCheck();
    }

    /** Shows resId as the status. */
    public final void showStatus(int resId) {
        statusResId = resId;
        setStatusText2(resId);
    }

    /** Stops the checker's countdown. */
    public final void stopTimer() {
        timer.cancel();
    }

    /** Keeps status (pass or fail) and detail as the result to report. */
    public final void saveResult(String status, String detail) {
        setResult(status, detail);
        pendingResult = DiagnosticResult.builder().setResult(status).setDetail(detail).build();
    }

    /** Keeps status and detail as the result, as saveResult does. */
    public final void recordResult(String status, String detail) {
        saveResult(status, detail);
    }

    /** Reports the kept result and leaves the checker. */
    @Override
    public void onCountdownFinished() {
        onTimerFinished();
    }

    /** Leaves the checker, reporting the kept result. */
    public final void exitCheck() {
        stopTimer();
        onCountdownFinished();
    }

    /** The authentication prompt of the checker. */
    public final class Prompt {
        /**
         * Puts the prompt up again with the given subtitle and title. The check runs again, so
         * that the prompt's answer reaches the checker (ResultObserver drops answers otherwise).
         */
        public void showPrompt(String subtitle, String title) {
            running = true;
            primaryChecker.authenticate(title, subtitle);
        }
    }
}
