/*
 * Registers a broadcast receiver when the activity resumes and unregisters it when it pauses, so
 * events arrive only while the screen is in the foreground. caseIndex picks the filter: 0 listens
 * for dock events, any other value for battery changes. Each constructor stores the context and
 * receiver and adds this observer to the owner's lifecycle.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReceiverRegistrationObserver implements DefaultLifecycleObserver {
    /**
     * 0 selects the DOCK_EVENT filter and any other value BATTERY_CHANGED; the constructors take
     * the index as given rather than deriving it from the receiver type.
     */
    private final int caseIndex;
    private final Context context;
    private final BroadcastReceiver receiver;

    public ReceiverRegistrationObserver(Context context, LifecycleOwner baseCheckerActivity, DockEventReceiver dockEventReceiver, int n) {
        this.caseIndex = n;
        this.context = context;
        this.receiver = dockEventReceiver;
        ((BaseActivity)baseCheckerActivity).lifecycle.addObserver(this);
    }

    public ReceiverRegistrationObserver(Context context, LifecycleOwner baseCheckerActivity, BatteryStateReceiver batteryReceiver, int n) {
        this.caseIndex = n;
        this.context = context;
        this.receiver = batteryReceiver;
        baseCheckerActivity.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner baseCheckerActivity) {
    }

    @Override
    public final void onDestroy(LifecycleOwner baseCheckerActivity) {
    }

    @Override
    public final void onPause(LifecycleOwner baseCheckerActivity) {
        int n = this.caseIndex;
        Context context = this.context;
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (n != 0) {
            // Both branches unregister the same way, and a pause always follows a resume, so the
            // receiver is registered here when unregisterReceiver is called.
            context.unregisterReceiver(broadcastReceiver);
            return;
        }
        context.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public final void onResume(LifecycleOwner baseCheckerActivity) {
        int n = this.caseIndex;
        Context context = this.context;
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (n != 0) {
            // A fresh filter is built on every resume because each pause drops the registration.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            context.registerReceiver(broadcastReceiver, intentFilter);
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DOCK_EVENT");
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public final void onStart(LifecycleOwner baseCheckerActivity) {
    }

    @Override
    public final void onStop(LifecycleOwner baseCheckerActivity) {
    }
}
