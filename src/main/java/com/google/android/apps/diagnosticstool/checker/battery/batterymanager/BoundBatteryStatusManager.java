package com.google.android.apps.diagnosticstool.checker.battery.batterymanager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import unnamed.BatteryStatusReceiver;
import unnamed.arv;
import unnamed.asf;

/** Holds the nested classes of BoundBatteryStatusManager. */
public final class BoundBatteryStatusManager {
    private BoundBatteryStatusManager() {}

    /**
     * Tracks battery status only between onResume and onPause, matching each registration with one
     * unregistration.
     */
    public static class BoundBatteryStatusReceiver implements arv {

            private final Context context;
            private final BatteryStatusReceiver receiver;

            public BoundBatteryStatusReceiver(Context context, asf lifecycleOwner,
                    BatteryStatusReceiver receiver) {
                this.context = context;
                this.receiver = receiver;

                lifecycleOwner.G().a(this);
            }

            @Override
            public final void onPause(asf supplier) {
                context.unregisterReceiver(receiver);
            }

            @Override
            public final void onResume(asf supplier) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current status reaches the
                // receiver right after it registers on each resume.
                context.registerReceiver(receiver, filter);
            }

            @Override
            public final void onCreate(asf supplier) {
            }

            @Override
            public final void onDestroy(asf supplier) {
            }

            @Override
            public final void onStart(asf supplier) {
            }

            @Override
            public final void onStop(asf supplier) {
            }
        }
}
