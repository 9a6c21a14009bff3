/*
 * Ties a broadcast receiver's registration to a lifecycle owner. Each constructor stores the
 * context, receiver and variant, then adds itself as an observer. onResume registers the receiver
 * for the one action the variant picks, and onPause unregisters it, so registration pairs with
 * each resume and pause. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BroadcastRegistrar implements DefaultLifecycleObserver {

    private final BroadcastReceiver receiver;
    private final Context context;
    // 0 listens for dock events, any other value for battery changes.
    private final int variant;

    public BroadcastRegistrar(Context context, LifecycleOwner owner, BatteryReceiver receiver, int variant) {
        this.variant = variant;
        this.context = context;
        this.receiver = receiver;
        // Observing starts here. If the owner is already past some states, the lifecycle library
        // replays those events to this observer, so a resumed owner registers the receiver at
        // once.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * This constructor takes the dock receiver. The owner is cast to HostActivity before its
     * lifecycle is read, so any other owner throws ClassCastException.
     */
    public BroadcastRegistrar(Context context, LifecycleOwner owner,
            DockEventReceiver receiver, int variant) {
        this.variant = variant;
        this.context = context;
        this.receiver = receiver;
        ((HostActivity) owner).getLifecycle().addObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (variant != 0) {
            // Context throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so each pause must follow a resume that registered it.
            context.unregisterReceiver(receiver);
            return;
        }
        context.unregisterReceiver(receiver);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (variant != 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            // BATTERY_CHANGED is a sticky broadcast, so the receiver gets its latest value right
            // after registering.
            context.registerReceiver(receiver, filter);
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.DOCK_EVENT");
        context.registerReceiver(receiver, filter);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
