/*
 * Abstract entry point for window-area support: a() returns an fpw, b() takes a binder, activity,
 * executor and callback, and the static block runs once when the class loads.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;

import java.util.concurrent.Executor;

public abstract class WindowAreaController {
    public static final anr a = new anr();

    static {
        int i = fkj.a;
        new fjx(WindowAreaController.class).b();
    }

    public abstract fpw a();

    public abstract void b(Binder binder, Activity activity, Executor executor, bdq callback);
}
