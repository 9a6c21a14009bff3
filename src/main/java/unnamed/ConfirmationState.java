/*
 * Sets up a confirmation step with a non-cancelable status dialog, a retry controller and a pair
 * of Volley listeners. Both listeners post a CallbackRunnable holding the same StateCallback to
 * the UI thread. StateCallback is what dismisses the dialog and passes the fallback step on.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.android.volley.Response;
import org.json.JSONObject;

public final class ConfirmationState extends FlowStep {
    public JSONObject result;
    public AlertDialog dialog;
    public final Response.ErrorListener errorCallback;
    public Runnable onRetry;
    public final RetryController retryHelper;
    public final Response.Listener successCallback;

    public ConfirmationState(final CheckRunnerActivity checkRunnerActivity2) {
        this.onRetry = new DefaultAction(9);
        RetryController helper = new RetryController(checkRunnerActivity2);
        this.retryHelper = helper;
        // The field is still null while the constructor runs, so the dialog is always built here.
        if (this.dialog == null) {
            String titleText = checkRunnerActivity2.getString(2132017353);
            String messageText = checkRunnerActivity2.getString(2132017352);
            View statusView = DialogViewFactory.createStatusView(checkRunnerActivity2, 2131230966, titleText, messageText);
            MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(checkRunnerActivity2, 2132083078);
            builder2.setView(statusView);
            builder2.setCancelable(false);
            AlertDialog createdDialog = builder2.create();
            this.dialog = createdDialog;
        }
        // One handler instance is shared by the success and error paths, so both end in the same
        // dismiss-and-continue step.
        StateCallback stateCallback = new StateCallback(this);
        SuccessCallback onSuccess = new SuccessCallback(this, checkRunnerActivity2, stateCallback);
        this.successCallback = onSuccess;
        ErrorCallback onError = new ErrorCallback(this, checkRunnerActivity2, stateCallback);
        this.errorCallback = onError;
        // This runs when the step's condition passes, and it holds both this state and the
        // activity.
        TaskRunnable taskRunnable2 = new TaskRunnable((Object) this, (Object) checkRunnerActivity2, 12, (byte[]) null);
        this.onAllowed = taskRunnable2;
    }
}
