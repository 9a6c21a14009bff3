/*
 * WindowAreaController with no window areas: a() returns an fpy built from fhe.a_2, and b() opens
 * no session, reporting straight to the callback's b() instead.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;

import java.util.concurrent.Executor;

public final class EmptyWindowAreaController extends WindowAreaController {
    @Override // unnamed.WindowAreaController
    public final fpw a() {
        fhe empty = fhe.a_2;
        return new fpy(empty);
    }

    @Override // unnamed.WindowAreaController
    public final void b(Binder binder, Activity activity, Executor executor, bdq callback) {
        new IllegalStateException("There are no WindowAreas");
        callback.b();
    }
}
