package com.google.android.apps.diagnosticstool.checker.bluetooth.logic;

import android.content.Context;
import android.content.IntentFilter;
import unnamed.BluetoothEventReceiver;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Holds the nested classes of BoundBluetoothManager. */
public final class BoundBluetoothManager {
    private BoundBluetoothManager() {}

    public static class BoundBluetoothReceiver implements DefaultLifecycleObserver {
        private final Context context;
        private final BluetoothEventReceiver receiver;

        /**
         * Registration happens only in onResume and removal only in onPause, so the receiver is active
         * just while resumed. Each unregister must follow a matching register.
         */
        public BoundBluetoothReceiver(Context context, LifecycleOwner lifecycleOwner, BluetoothEventReceiver receiver) {
            this.context = context;
            this.receiver = receiver;
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        @Override
        public final void onCreate(LifecycleOwner lifecycleOwner) {
        }

        @Override
        public final void onDestroy(LifecycleOwner lifecycleOwner) {
        }

        @Override
        public final void onPause(LifecycleOwner lifecycleOwner) {
            this.context.unregisterReceiver(this.receiver);
        }

        @Override
        public final void onResume(LifecycleOwner lifecycleOwner) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.device.action.NAME_CHANGED");
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            // This is the only registration of this receiver, so the three bluetooth device actions
            // above are all it receives.
            this.context.registerReceiver(this.receiver, filter);
        }

        @Override
        public final void onStart(LifecycleOwner lifecycleOwner) {
        }

        @Override
        public final void onStop(LifecycleOwner lifecycleOwner) {
        }
    }
}
