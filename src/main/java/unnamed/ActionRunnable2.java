package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import java.time.Duration;
import java.util.Optional;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// Runs one of several actions on its target, selected by kind.
public final class ActionRunnable2 implements Runnable {
    /**
     * Each kind expects a certain target type; a mismatch shows up only as a ClassCastException in
     * run().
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
                dialog.show();
                // -1 and -2 are the positive and negative buttons; both are hidden, and the dialog
                // dismisses itself after TIMEOUT through kind 1.
                dialog.getButton(-1).setVisibility(8);
                dialog.getButton(-2).setVisibility(8);
                Runnable dismissTask = new ActionRunnable2(dialog, 1);
                Duration duration = TimedDialog.TIMEOUT;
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
                ActionRunnable2 next = new ActionRunnable2(progressFlow, 4);
                RetryController retryHelper = progressFlow.retryHelper;
                Runnable dismissAction = progressFlow.onDismissAction;
                // Callbacks are set before the network check, so a later result can either proceed
                // (kind 4) or run the dismiss action.
                retryHelper.setCallbacks(next, dismissAction);
                // With no network, nothing is shown here; RetryController decides what happens
                // next.
                if (progressFlow.retryHelper.isReady()) {
                    // The progress dialog is built once and reused on later runs.
                    if (progressFlow.dialog == null) {
                        BaseActivity activity = progressFlow.activity;
                        MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(activity);
                        builder2.setCancelable(false);
                        builder2.setProgressView();
                        AlertDialog dialog2 = builder2.create();
                        progressFlow.dialog = dialog2;
                    }
                    AlertDialog progressDialog = progressFlow.dialog;
                    DismissHandler listener = new DismissHandler(progressFlow, 2);
                    progressDialog.setOnDismissListener(listener);

                    // The progress bar is looked up after show() and may be absent, so it is kept
                    // as an Optional.
                    progressDialog.show();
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
                // On the third call the network is not checked again. Example: calls one and two
                // with no network just return, call three shows the toast and runs onFailure.
                attempts = ++helper.attempts;
                if (attempts < 3) {
                    NetworkStatusChecker checker = helper.checker;
                    boolean networkAvailable = checker.isNetworkAvailable();
                    if (networkAvailable) {
                        // The counter restarts on success, so later failures count from zero.
                        helper.attempts = 0;
                        Runnable success = helper.onSuccess;
                        success.run();
                    }
                    return;
                }
                helper.attempts = 0;
                Context context = helper.context;
                Resources resources = context.getResources();
                String string = resources.getString(2132017979);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, string, 0).show();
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
                ConnectionManager connector = (ConnectionManager) target;
                connector.processPending();
                return;
            }
            case 11: {
                PlaybackListener listener2 = (PlaybackListener) target;
                ConnectionManager connector2 = (ConnectionManager) listener2.owner;
                ApiClient connection = connector2.client;
                String str = connection.getClass().getName();
                // 48 is only a capacity hint; the fixed suffix is shorter, so the builder does not
                // grow.
                StringBuilder builder = new StringBuilder(str.length() + 48);
                builder.append(str);
                builder.append(" disconnecting because it was signed out.");
                String message = builder.toString();
                connection.disconnect(message);
                return;
            }
            case 12: {
                ApiSession session = (ApiSession) target;
                StatusEvent stateUpdate = new StatusEvent(4);
                session.callbacks.dispatch(stateUpdate);
                return;
            }
            case 13: {
                GuardedCall task = (GuardedCall) target;
                // Completion runs while the task's lock is held.
                synchronized (task.lock) {
                    ((CallHolder) task.inner).callback.complete();
                    return;
                }
            }
            case 14: {
                IpcTask receiver = (IpcTask) target;
                receiver.begin();
                return;
            }
            case 15: {
                IpcTask receiver2 = (IpcTask) target;
                // Pending binder commands are flushed only below API 31, before completing.
                if (Build.VERSION.SDK_INT < 31) {
                    Binder.flushPendingCommands();
                }
                receiver2.complete();
                return;
            }
            case 16: {
                // The entered flag is set before the task runs, so the task can see it.
                RunState.entered.set(true);
                Runnable task2 = (Runnable) target;
                task2.run();
                return;
            }
            case 17: {
                PendingCall call = (PendingCall) target;
                // cancel(false) does not interrupt a task that is already running.
                call.future.cancel(false);
                return;
            }
            case 18: {
                int depth = FailureStats.depth;
                Throwable throwable = (Throwable) target;
                // Rethrows the target throwable unchanged, checked or not; this kind never returns
                // normally.
                throw ActionRunnable2.<RuntimeException>sneakyThrow(throwable);
            }
            case 19: {
                android.os.Process.myTid();
                Runnable task3 = (Runnable) target;
                task3.run();
                return;
            }
            default: {
                // Wraps the next link in a ForwardTask and hands it to the receiver that follows
                // that link.
                LinkedTarget outer = (LinkedTarget) target;
                LinkedTarget inner = (LinkedTarget) outer.next;
                ForwardTask task4 = new ForwardTask(inner);
                TaskReceiver result = (TaskReceiver) inner.next;
                result.submit(task4);
                return;
            }
        }
    }

    /**
     * Acts the same as the two-argument constructor; the array only selects this overload.
     */
    public ActionRunnable2(Object obj, int i, byte[] marker) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through at runtime.
        throw (T) thrown;
    }
}
