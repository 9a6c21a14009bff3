package unnamed;

import android.util.Log;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Library-internal code that R8 merged into TaskRunnable (the androidx.window rear-display session
 * consumer, fragment strict mode, Volley's cache dispatcher, and Play services' GoogleApiManager,
 * sign-in coordinator and Tasks continuations); nothing of the app reaches it; kept out of the
 * build.
 */
final class TaskRunnableInternals {

    // case 0: {
    static void case0() {
                    Object session = this.second;
                    WindowAreaConsumer.onSessionAvailable((WindowAreaConsumer) this.first, (bdp) session);
                    return;
    }

    // case 1: {
    static void case1() {
                    Object violation = this.first;
                    Object fragment = this.second;
                    int ignored = arn.a;
                    // This case always throws: the violation in first is logged and then rethrown.
                    String message = "Policy violation with PENALTY_DEATH in ".concat(String.valueOf(fragment));
                    Throwable error = (Throwable) violation;
                    Log.e("FragmentStrictMode", message, error);
                    throw error;
    }

    // case 2:
    static void case2() {
                    // If put is interrupted, the interrupt flag is restored and second is not
                    // stored.
                    try {
                        ((beh) this.first).a.put(this.second);
                        return;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
    }

    // case 13: {
    static void case13() {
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

    // case 14: {
    static void case14() {
                    Object value = ((cnj) this.second).a;
                    Object listener = this.first;
                    if (value == null) {
                        break;
                    }
                    ((cni) listener).a(value);
                    return;
    }

    // case 15: {
    static void case15() {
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

    // case 16: {
    static void case16() {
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

    // case 17: {
    static void case17() {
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

    // case 18: {
    static void case18() {
                    Object holder = this.first;
                    // The listener is called while holding the lock on holder.a, so the call
                    // cannot overlap other code that locks on it.
                    synchronized (((crx) holder).a) {
                        ((cry) ((crx) holder).b).a((csc) this.second);
                        return;
                    }
    }

    // case 19: {
    static void case19() {
                    Object holder = this.first;
                    synchronized (((crx) holder).a) {
                        Object listener = ((crx) holder).b;
                        Exception e = ((csc) this.second).b();
                        cpt.ao(e);
                        ((crz) listener).c(e);
                        return;
                    }
    }

    // default: {
    static void caseDefault() {
                    Object holder = this.first;
                    synchronized (((crx) holder).a) {
                        ((csa) ((crx) holder).b).a(((csc) this.second).c());
                        return;
                    }
    }

    /** The constructors of the library-internal forms (kept as they were, under the class's name). */
    static final class TaskRunnable {

    /**
     * Stores result as first and connection as second, matching the casts in case 13.
     */
    public TaskRunnable(cnf connection, ckz result, int i) {
        this.taskType = i;
        this.first = result;
        this.second = connection;
    }
    }
}
