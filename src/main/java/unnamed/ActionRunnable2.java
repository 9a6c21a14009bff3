/*
 * Bundles the deferred steps of several dialog and upload flows into one Runnable. The int given
 * at construction picks which branch run() takes, and the Object target is cast to the type that
 * branch expects. The branches feed each other: kind 0 shows a TimedDialog and schedules kind 1 to
 * dismiss it. Kind 3 opens the upload progress dialog and wires kind 4 in as the network-retry
 * success path. Kind 8 is the counter that RetryController hands to its network checker. The
 * target's runtime type must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.android.apps.diagnosticstool.R;

import java.time.Duration;
import java.util.Optional;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// Runs one of several actions on its target, selected by kind.
public final class ActionRunnable2 implements Runnable {
    /**
     * Fixed at construction, and run() switches on it every time, so reposting the same instance
     * repeats the same action.
     */
    private final int kind;
    public final Object target;

    public ActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TimedDialog timedDialog = (TimedDialog) target;
                AlertDialog dialog = timedDialog.dialog;
                // show() comes before getButton() because the dialog's buttons exist only once
                // showing has created it. Hiding both buttons leaves the user nothing to answer,
                // so the dialog closes by the timer below.
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
                // Dismissing through kind 1 also fires the DismissHandler that TimedDialog
                // registered on this dialog.
                Runnable dismissTask = new ActionRunnable2(dialog, 1);
                Duration duration = TimedDialog.TIMEOUT;
                // TIMEOUT is 3 seconds, so the dismiss runs 3000 ms after the dialog appears,
                // posted through the dialog's view onto its UI thread.
                long millis = duration.toMillis();
                timedDialog.view.postDelayed(dismissTask, millis);
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            case 2: {
                ResultsDialogState resultsDialogState = (ResultsDialogState) target;
                resultsDialogState.showResults();
                return;
            }
            case 3: {
                ProgressFlow progressFlow = (ProgressFlow) target;
                // This is the retry success path: kind 4 calls proceed() on this same
                // ProgressFlow, so once a network check passes the step is re-evaluated and, if
                // allowed, this branch runs again.
                ActionRunnable2 next = new ActionRunnable2(progressFlow, 4);
                RetryController retryHelper = progressFlow.retryHelper;
                Runnable dismissAction = progressFlow.onDismissAction;
                // The callbacks are registered before the readiness check. When the network is
                // down this branch does nothing else, and whenever the checker fires the
                // controller's kind-8 runnable, that runnable runs one of these two callbacks.
                retryHelper.setCallbacks(next, dismissAction);
                if (progressFlow.retryHelper.isReady()) {
                    // The dialog is built once and reused on later passes, so a retried run does
                    // not create a second dialog.
                    if (progressFlow.dialog == null) {
                        BaseActivity activity = progressFlow.activity;
                        MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(activity);
                        builder2.setCancelable(false);
                        builder2.setView(R.layout.upload_progress_dialog);
                        AlertDialog dialog2 = builder2.create();
                        progressFlow.dialog = dialog2;
                    }
                    AlertDialog progressDialog = progressFlow.dialog;
                    // Kind 2 falls to DismissHandler's default branch, which hands this flow's
                    // fallback step to ActionConsumer2 when the progress dialog closes.
                    DismissHandler listener = new DismissHandler(progressFlow, 2);
                    progressDialog.setOnDismissListener(listener);

                    progressDialog.show();
                    // The lookup happens after show(), when the dialog's content exists.
                    // ofNullable turns a missing bar into an empty Optional, which the progress
                    // callbacks skip through ifPresent.
                    Optional original = Optional.ofNullable((ProgressBar)
                            progressFlow.dialog.findViewById(2131362285));
                    progressFlow.progressBar = original;
                    ConsumerDispatcher consumer = new ConsumerDispatcher(progressFlow, 9);
                    original.ifPresent(consumer);
                    progressFlow.showProgress();
                }
                return;
            }
            case 4: {
                FlowStep flowStep = (FlowStep) target;
                // Used as the retry success callback set in kind 3: it re-runs the step's
                // condition and, when that passes, its onAllowed action.
                flowStep.proceed();
                return;
            }
            case 5: {
                Dialog dialog3 = (Dialog) target;
                dialog3.dismiss();
                return;
            }
            case 6: {
                FlowStep flowStep = (FlowStep) target;
                flowStep.proceed();
                return;
            }
            case 7: {
                ConfirmationState state = (ConfirmationState) target;
                Runnable retryAction = state.onRetry;
                retryAction.run();
                return;
            }
            case 8: {
                // Gives up after the third failed check; otherwise waits for the next one.
                RetryController helper = (RetryController) target;
                int attempts;
                // Pre-increment, so the stored count rises before the comparison. Worked example:
                // calls 1 and 2 check the network; on call 3 the count is reset to 0, the toast
                // shows and onFailure runs without a further check.
                attempts = ++helper.attempts;
                if (attempts < 3) {
                    NetworkStatusChecker checker = helper.checker;
                    boolean networkAvailable = checker.isNetworkAvailable();
                    if (networkAvailable) {
                        // Resetting on success makes the next series of checks start again from 1.
                        helper.attempts = 0;
                        // onSuccess and onFailure are read without null checks, so setCallbacks
                        // must have run first, as kind 3 does.
                        Runnable success = helper.onSuccess;
                        success.run();
                    }
                    return;
                }
                helper.attempts = 0;
                Context context = helper.context;
                Resources resources = context.getResources();
                String string = resources.getString(2132017979);
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                Runnable failure = helper.onFailure;
                failure.run();
                return;
            }
            case 9: {
                TriageCodesActivity triageCodesActivity = (TriageCodesActivity) target;
                triageCodesActivity.handleDelayedUpdate();
                return;
            }
            case 10: {
                throw new UnsupportedOperationException("10: library-internal, see ActionRunnable2Internals");
            }
            case 11: {
                throw new UnsupportedOperationException("11: library-internal, see ActionRunnable2Internals");
            }
            case 12: {
                throw new UnsupportedOperationException("12: library-internal, see ActionRunnable2Internals");
            }
            case 13: {
                throw new UnsupportedOperationException("13: library-internal, see ActionRunnable2Internals");
            }
            case 14: {
                throw new UnsupportedOperationException("14: library-internal, see ActionRunnable2Internals");
            }
            case 15: {
                throw new UnsupportedOperationException("15: library-internal, see ActionRunnable2Internals");
            }
            case 16: {
                throw new UnsupportedOperationException("16: library-internal, see ActionRunnable2Internals");
            }
            case 17: {
                throw new UnsupportedOperationException("17: library-internal, see ActionRunnable2Internals");
            }
            case 18: {
                throw new UnsupportedOperationException("18: library-internal, see ActionRunnable2Internals");
            }
            case 19: {
                throw new UnsupportedOperationException("19: library-internal, see ActionRunnable2Internals");
            }
            default: {
                throw new UnsupportedOperationException("default: library-internal, see ActionRunnable2Internals");
            }
        }
    }

    public ActionRunnable2(Object obj, int i, byte[] marker) {
        this.kind = i;
        this.target = obj;
    }
}
