package com.google.android.apps.diagnosticstool.advancedtest.batteryhealth;

import android.content.Context;
import android.content.IntentFilter;
import unnamed.BatteryHealthReceiver;
import unnamed.arv;
import unnamed.asf;
import unnamed.nb;

/** Holds the nested classes of BoundBatteryHealthManager. */
public final class BoundBatteryHealthManager {
    private BoundBatteryHealthManager() {}

    /**
     * Holds the receiver registered from onCreate to onDestroy, so health broadcasts keep arriving
     * while the screen is paused or stopped.
     */
    public static class BoundBatteryHealthReceiver implements arv {

        private final Context context;
        private final BatteryHealthReceiver receiver;

        public BoundBatteryHealthReceiver(Context context, asf lifecycleOwner,
                BatteryHealthReceiver receiver) {

            this.context = context;
            this.receiver = receiver;

            ((nb) lifecycleOwner).n.a(this);
        }

        @Override
        public final void onCreate(asf supplier) {
            IntentFilter filter = new IntentFilter();
            // Only intents whose action is exactly this string reach the receiver.
            filter.addAction("battery health service action");
            context.registerReceiver(receiver, filter);
        }

        @Override
        public final void onDestroy(asf supplier) {
            // Must stay paired with the registration in onCreate, because unregistering a receiver
            // that is not registered throws IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }

        @Override
        public final void onPause(asf supplier) {
        }

        @Override
        public final void onResume(asf supplier) {
        }

        @Override
        public final void onStart(asf supplier) {
        }

        @Override
        public final void onStop(asf supplier) {
        }
    }
}
