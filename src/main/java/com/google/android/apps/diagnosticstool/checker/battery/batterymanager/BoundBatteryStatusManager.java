package com.google.android.apps.diagnosticstool.checker.battery.batterymanager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import unnamed.BatteryStatusReceiver;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Holds the nested classes of BoundBatteryStatusManager. */
public final class BoundBatteryStatusManager {
    private BoundBatteryStatusManager() {}

    /**
     * Tracks battery status only between onResume and onPause, matching each registration with one
     * unregistration.
     */
    public static class BoundBatteryStatusReceiver implements DefaultLifecycleObserver {

            private final Context context;
            private final BatteryStatusReceiver receiver;

            public BoundBatteryStatusReceiver(Context context, LifecycleOwner lifecycleOwner,
                    BatteryStatusReceiver receiver) {
                this.context = context;
                this.receiver = receiver;

                lifecycleOwner.getLifecycle().addObserver(this);
            }

            @Override
            public final void onPause(LifecycleOwner supplier) {
                context.unregisterReceiver(receiver);
            }

            @Override
            public final void onResume(LifecycleOwner supplier) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current status reaches the
                // receiver right after it registers on each resume.
                context.registerReceiver(receiver, filter);
            }

            @Override
            public final void onCreate(LifecycleOwner supplier) {
            }

            @Override
            public final void onDestroy(LifecycleOwner supplier) {
            }

            @Override
            public final void onStart(LifecycleOwner supplier) {
            }

            @Override
            public final void onStop(LifecycleOwner supplier) {
            }
        }
}
