package unnamed;

import android.app.Activity;

/**
 * Where the outcome of a biometric check goes: each AuthResult is published to it. Also hands a
 * finished check's result back to the screen that opened the check.
 */
public interface ResultPublisher {

    void publish(AuthResult result);

    /** Returns result to the screen that started activity, and closes activity. */
    static void publish(Activity activity, DiagnosticResult result) {
        CheckerResultUtils.finishWithResult(activity, result);
    }
}
