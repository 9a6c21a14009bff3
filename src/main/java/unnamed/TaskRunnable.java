/*
 * Runs one of several small UI tasks picked by taskType, each reading its inputs from first and
 * second. Kind 7 passes a 0 or 1 flag to runRunner and kind 8 shows a short toast. Kind 9 opens a
 * non-cancelable hinge result dialog, and kind 12 sets retry callbacks and, when ready, shows a
 * dialog and posts a request. The three constructors differ only in how their two objects land in
 * first and second. Whatever run() throws leaves it unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

import java.util.Set;
import com.android.volley.Response;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    private final int taskType;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        // The catch rethrows checked and unchecked throwables alike without wrapping, so a
        // ClassCastException from a wrong first or second reaches the caller unchanged.
        try {
            switch (this.taskType) {
                case 0: {
                    throw new UnsupportedOperationException("TaskRunnable kind 0: library-internal, see TaskRunnableInternals");
                }
                case 1: {
                    throw new UnsupportedOperationException("TaskRunnable kind 1: library-internal, see TaskRunnableInternals");
                }
                case 2:
                    throw new UnsupportedOperationException("TaskRunnable kind 2: library-internal, see TaskRunnableInternals");
                case 3: {
                    throw new UnsupportedOperationException("TaskRunnable kind 3: nothing in the tree creates it, see TaskRunnableSpare");
                }
                case 4: {
                    throw new UnsupportedOperationException("TaskRunnable kind 4: nothing in the tree creates it, see TaskRunnableSpare");
                }
                case 5: {
                    throw new UnsupportedOperationException("TaskRunnable kind 5: nothing in the tree creates it, see TaskRunnableSpare");
                }
                case 6:
                    throw new UnsupportedOperationException("TaskRunnable kind 6: nothing in the tree creates it, see TaskRunnableSpare");
                case 7: {
                    // second must be a Boolean; true becomes 1 and false 0 for runRunner.
                    int value = ((Boolean) this.second).booleanValue() ? 1 : 0;
                    ((InspectionCallback) this.first).inspection.runnerManager.runRunner(value);
                    return;
                }
                case 8:
                    // first must be the Camera2PictureActivity and second the CharSequence to
                    // show.
                    Toast.makeText(((Camera2PictureActivity) this.first).getApplicationContext(), (CharSequence) this.second, Toast.LENGTH_SHORT)
                            .show();
                    return;
                case 9: {
                    // first supplies the two string resource ids, and second is the activity that
                    // resolves them and hosts the dialog.
                    HingeTest messages = (HingeTest) this.first;
                    int titleId = messages.dialogTitleResId;
                    Object host = this.second;
                    HingeCheckerActivity activity = (HingeCheckerActivity) host;
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(activity.getString(titleId), activity.getString(messages.dialogDescriptionResId), new HingeResultCallback(activity));
                    // Not cancelable, so back presses and outside taps cannot dismiss it.
                    dialog.setCancelable(false);
                    dialog.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.TAG);
                    return;
                }
                case 10: {
                    throw new UnsupportedOperationException("TaskRunnable kind 10: nothing in the tree creates it, see TaskRunnableSpare");
                }
                case 11:
                    throw new UnsupportedOperationException("TaskRunnable kind 11: nothing in the tree creates it, see TaskRunnableSpare");
                case 12: {
                    Object host = this.second;
                    // Both callbacks wrap the same host, as kinds 6 and 7 of ActionRunnable2, and
                    // are set before isReady is checked, so they are in place even when nothing is
                    // shown.
                    ActionRunnable2 firstCallback = new ActionRunnable2(host, 6);
                    ActionRunnable2 secondCallback = new ActionRunnable2(host, 7);
                    ConfirmationState owner = (ConfirmationState) host;
                    RetryController controller = owner.retryHelper;
                    controller.setCallbacks(firstCallback, secondCallback);
                    // Only a ready controller leads to the dialog showing and first, as a
                    // CheckRunnerActivity, posting the request with the owner's success and error
                    // listeners.
                    if (controller.isReady()) {
                        Object listener = this.first;
                        owner.dialog.show();
                        Response.Listener firstValue = owner.successCallback;
                        Response.ErrorListener secondValue = owner.errorCallback;
                        ((CheckRunnerActivity) listener).postRequest(firstValue, secondValue);
                    }
                    break;
                }
                case 13: {
                    throw new UnsupportedOperationException("TaskRunnable kind 13: library-internal, see TaskRunnableInternals");
                }
                case 14: {
                    throw new UnsupportedOperationException("TaskRunnable kind 14: library-internal, see TaskRunnableInternals");
                }
                case 15: {
                    throw new UnsupportedOperationException("TaskRunnable kind 15: library-internal, see TaskRunnableInternals");
                }
                case 16: {
                    throw new UnsupportedOperationException("TaskRunnable kind 16: library-internal, see TaskRunnableInternals");
                }
                case 17: {
                    throw new UnsupportedOperationException("TaskRunnable kind 17: library-internal, see TaskRunnableInternals");
                }
                case 18: {
                    throw new UnsupportedOperationException("TaskRunnable kind 18: library-internal, see TaskRunnableInternals");
                }
                case 19: {
                    throw new UnsupportedOperationException("TaskRunnable kind 19: library-internal, see TaskRunnableInternals");
                }
                default: {
                    throw new UnsupportedOperationException("TaskRunnable default kind: library-internal, see TaskRunnableInternals");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores obj as first and obj2 as second.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Swaps the order: obj becomes second and obj2 first; the byte array only selects this
     * overload and is not stored.
     */
    public TaskRunnable(Object obj, Object obj2, int i, byte[] bArr) {
        this.taskType = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Same placement as the three-argument constructor; the char array only selects the overload
     * and is not stored.
     */
    public TaskRunnable(Object obj, Object obj2, int i, char[] cArr) {
        this.taskType = i;
        this.second = obj2;
        this.first = obj;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
