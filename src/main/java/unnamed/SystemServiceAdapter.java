package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;

/**
 * The metrics library's handle on one platform source that its device-state providers read: the
 * ConnectivityManager, the DisplayManager or the application context. The component's providers
 * (ConnectivityProvider, ConnectivityWithNullProvider, DisplayProvider, ContextProvider) make one
 * per request around the service they are given.
 */
public final class SystemServiceAdapter {

    /** The wrapped service or context; null only when none was given. */
    public final Object service;

    /** The second source of the two-argument form; null when there is none. */
    public final Object secondary;

    public SystemServiceAdapter(ConnectivityManager connectivityManager) {
        this(connectivityManager, null);
    }

    public SystemServiceAdapter(ConnectivityManager connectivityManager, Object secondary) {
        this.service = connectivityManager;
        this.secondary = secondary;
    }

    public SystemServiceAdapter(DisplayManager displayManager) {
        this.service = displayManager;
        this.secondary = null;
    }

    public SystemServiceAdapter(Context context) {
        this.service = context;
        this.secondary = null;
    }

    /**
     * The metrics library's scheduler wrapper (ServiceFactory case 4): no platform source; the
     * argument only selects this constructor.
     */
    public SystemServiceAdapter(byte[] unused) {
        this.service = null;
        this.secondary = null;
    }

    /** The metrics library's scheduler over the given executor (ServiceFactory case 2). */
    public ScheduledService wrapExecutor(
            com.google.common.util.concurrent.ListeningScheduledExecutorService executor) {
        return new ScheduledService(executor);
    }

    /** The wrapped source as the type the reader expects; throws ClassCastException otherwise. */
    public final <T> T get(Class<T> type) {
        return type.cast(service);
    }
}
