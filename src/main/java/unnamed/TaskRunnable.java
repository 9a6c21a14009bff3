package unnamed;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A single Runnable that dispatches on taskType. Each case casts first and second to the types it
 * expects, so a mismatched pair fails with ClassCastException only at run time.
 */
public final class TaskRunnable implements Runnable {
    private final int taskType;
    public final Object first;
    public final Object second;

    /**
     * Stores result as first and connection as second, matching the casts in case 13.
     */
    public TaskRunnable(cnf connection, ckz result, int i) {
        this.taskType = i;
        this.first = result;
        this.second = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any throwable from any case is rethrown unchanged by sneakyThrow, so checked exceptions
        // escape run() unwrapped.
        try {
            switch (this.taskType) {
                case 0: {
                    Object session = this.second;
                    WindowAreaConsumer.onSessionAvailable((WindowAreaConsumer) this.first, (bdp) session);
                    return;
                }
                case 1: {
                    Object violation = this.first;
                    Object fragment = this.second;
                    int ignored = arn.a;
                    // This case always throws: the violation in first is logged and then rethrown.
                    String message = "Policy violation with PENALTY_DEATH in ".concat(String.valueOf(fragment));
                    Throwable error = (Throwable) violation;
                    Log.e("FragmentStrictMode", message, error);
                    throw error;
                }
                case 2:
                    // If put is interrupted, the interrupt flag is restored and second is not
                    // stored.
                    try {
                        ((beh) this.first).a.put(this.second);
                        return;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                case 3: {
                    Object item = this.first;
                    bng.onResultReady((bng) this.second, (bms) item);
                    return;
                }
                case 4: {
                    Object item = this.first;
                    bng.onResultUpdated((bng) this.second, (bms) item);
                    return;
                }
                case 5: {
                    Object value = this.second;
                    bnd.a((Activity) this.first, (bzk) value);
                    return;
                }
                case 6:
                    ((bpr) this.first).b.b.j(this.second);
                    return;
                case 7: {
                    // The Boolean is passed on as 1 for true and 0 for false.
                    int value = ((Boolean) this.second).booleanValue() ? 1 : 0;
                    ((bqk) this.first).a.d.a(value);
                    return;
                }
                case 8:
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(((Camera2PictureActivity) this.first).getApplicationContext(), (CharSequence) this.second, 0)
                            .show();
                    return;
                case 9: {
                    bsq messages = (bsq) this.first;
                    int titleId = messages.b;
                    Object host = this.second;
                    HingeCheckerActivity activity = (HingeCheckerActivity) host;
                    al dialog = cae.ah(activity.getString(titleId), activity.getString(messages.c), new bsr(activity));
                    dialog.o();
                    dialog.l(((bnw) host).aU(), cae.ad);
                    return;
                }
                case 10: {
                    // Only the first element of the array is read; an empty array throws.
                    int progress = ((Integer[]) this.second)[0];
                    ((bmz) this.first).e.a(progress);
                    return;
                }
                case 11:
                    ((bzu) this.second).b.e.unregisterListener((SensorEventListener) this.first);
                    return;
                case 12: {
                    Object host = this.second;
                    cfe firstCallback = new cfe(host, 6);
                    cfe secondCallback = new cfe(host, 7);
                    cfo owner = (cfo) host;
                    cfp controller = owner.a;
                    // The dialog is shown and v(...) is called only when b() is true after a()
                    // receives both callbacks.
                    controller.a(firstCallback, secondCallback);
                    if (controller.b()) {
                        Object listener = this.first;
                        owner.f.show();
                        bew firstValue = owner.b;
                        bev secondValue = owner.c;
                        ((ccg) listener).v(firstValue, secondValue);
                    }
                    break;
                }
                case 13: {
                    cnf connection = (cnf) this.second;
                    cmt key = connection.b;
                    cnd api = (cnd) connection.e.j.get(key);
                    // No entry for connection.b in connection.e.j means there is nothing to do.
                    if (api == null) {
                        break;
                    }
                    // On success, if client.l() is false, p(...) is tried. A SecurityException
                    // from it is logged and reported to api as new ckz(10) rather than propagated.
                    if (((ckz) this.first).c()) {
                        connection.d = true;
                        cma client = connection.a;
                        if (!client.l()) {
                            try {
                                client.p(null, client.g());
                                return;
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((cnf) this.second).a.i("Failed to get service from broker.");
                                api.i(new ckz(10));
                                return;
                            }
                        }
                        // Reached only when client.l() is already true.
                        connection.c();
                        return;
                    }
                    // A failed result is handed to api unchanged.
                    api.i((ckz) this.first);
                    return;
                }
                case 14: {
                    Object value = ((cnj) this.second).a;
                    Object listener = this.first;
                    if (value == null) {
                        break;
                    }
                    ((cni) listener).a(value);
                    return;
                }
                case 15: {
                    crs response = (crs) this.second;
                    ckz result = response.b;
                    boolean success = result.c();
                    Object coordinator = this.first;
                    if (success) {
                        cpc resolveResponse = response.c;
                        cpt.ao(resolveResponse);
                        ckz resolveResult = resolveResponse.c;
                        // Overall success can still carry a failed resolve result. That result
                        // goes to f.b, and e.u() still runs.
                        if (!resolveResult.c()) {
                            String description = String.valueOf(String.valueOf(resolveResult));
                            Exception e = new Exception();
                            Log.wtf("SignInCoordinator",
                                    "Sign-in succeeded with resolve account failure: ".concat(description), e);
                            cnq signIn = (cnq) coordinator;
                            signIn.f.b(resolveResult);
                            signIn.e.u();
                            return;
                        }
                        cnq signIn = (cnq) coordinator;
                        cnf connection = signIn.f;
                        coq account = resolveResponse.a();
                        Set scopes = signIn.c;
                        // Both account and scopes are required; if either is null, the connection
                        // receives ckz(4) instead.
                        if (account != null && scopes != null) {
                            connection.f = account;
                            connection.c = scopes;
                            connection.c();
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            connection.b(new ckz(4));
                        }
                    } else {
                        ((cnq) coordinator).f.b(result);
                    }
                    ((cnq) coordinator).e.u();
                    return;
                }
                case 16: {
                    Object task = this.second;
                    // When the task's c flag is set, the holder gets l() and the continuation is
                    // skipped.
                    if (((csh) task).c) {
                        ((csh) ((crx) this.first).a).l();
                        return;
                    }
                    Object result;
                    try {
                        result = ((cru) ((crx) this.first).b).a((csc) task);
                    } catch (csb e) {
                        // A csb that wraps an Exception reports the cause; otherwise the csb
                        // itself is reported.
                        if (e.getCause() instanceof Exception) {
                            Exception cause = (Exception) e.getCause();
                            ((csh) ((crx) this.first).a).j(cause);
                            return;
                        }
                        ((csh) ((crx) this.first).a).j(e);
                        return;
                    } catch (Exception e) {
                        ((csh) ((crx) this.first).a).j(e);
                        return;
                    }
                    ((csh) ((crx) this.first).a).k(result);
                    return;
                }
                case 17: {
                    csc nextTask;
                    try {
                        nextTask = (csc) ((crv) this.first).a.a((csc) this.second);
                    } catch (csb e) {
                        if (e.getCause() instanceof Exception) {
                            Exception cause = (Exception) e.getCause();
                            ((crv) this.first).b.j(cause);
                            return;
                        }
                        ((crv) this.first).b.j(e);
                        return;
                    } catch (Exception e) {
                        ((crv) this.first).b.j(e);
                        return;
                    }
                    // A null continuation result fails through c with a NullPointerException, not
                    // through j.
                    if (nextTask == null) {
                        NullPointerException e = new NullPointerException("Continuation returned null");
                        ((crv) this.first).c(e);
                        return;
                    }
                    Object listener = this.first;
                    // All three listeners are attached on csg.b, so they fire on that executor.
                    Executor executor = csg.b;
                    nextTask.h(executor, (csa) listener);
                    nextTask.g(executor, (crz) listener);
                    nextTask.e(executor, (crv) listener);
                    return;
                }
                case 18: {
                    Object holder = this.first;
                    // The listener is called while holding the lock on holder.a, so the call
                    // cannot overlap other code that locks on it.
                    synchronized (((crx) holder).a) {
                        ((cry) ((crx) holder).b).a((csc) this.second);
                        return;
                    }
                }
                case 19: {
                    Object holder = this.first;
                    synchronized (((crx) holder).a) {
                        Object listener = ((crx) holder).b;
                        Exception e = ((csc) this.second).b();
                        cpt.ao(e);
                        ((crz) listener).c(e);
                        return;
                    }
                }
                // Any taskType other than 0 to 19 lands here and passes second's c() to the
                // listener under the same lock.
                default: {
                    Object holder = this.first;
                    synchronized (((crx) holder).a) {
                        ((csa) ((crx) holder).b).a(((csc) this.second).c());
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
    }

    public TaskRunnable(Object obj, Object obj2, int i, byte[] bArr) {
        this.taskType = i;
        this.second = obj;
        this.first = obj2;
    }

    public TaskRunnable(Object obj, Object obj2, int i, char[] cArr) {
        this.taskType = i;
        this.second = obj2;
        this.first = obj;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(...). The method never returns
        // normally.
        throw (T) thrown;
    }
}
