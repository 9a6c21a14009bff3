package com.google.android.apps.diagnosticstool.checker.bluetooth.logic;

import android.content.Context;
import android.content.IntentFilter;
import unnamed.BluetoothEventReceiver;
import unnamed.aox;
import unnamed.api;

/** Holds the nested classes of BoundBluetoothManager. */
public final class BoundBluetoothManager {
    private BoundBluetoothManager() {}

    public static class BoundBluetoothReceiver implements aox {
        private final Context context;
        private final BluetoothEventReceiver receiver;

        /**
         * Registration happens only in onResume and removal only in onPause, so the receiver is active
         * just while resumed. Each unregister must follow a matching register.
         */
        public BoundBluetoothReceiver(Context context, api lifecycleOwner, BluetoothEventReceiver receiver) {
            this.context = context;
            this.receiver = receiver;
            lifecycleOwner.G().b(this);
        }

        @Override
        public final void onCreate(api lifecycleOwner) {
        }

        @Override
        public final void onDestroy(api lifecycleOwner) {
        }

        @Override
        public final void onPause(api lifecycleOwner) {
            this.context.unregisterReceiver(this.receiver);
        }

        @Override
        public final void onResume(api lifecycleOwner) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.device.action.NAME_CHANGED");
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            // This is the only registration of this receiver, so the three bluetooth device actions
            // above are all it receives.
            this.context.registerReceiver(this.receiver, filter);
        }

        @Override
        public final void onStart(api lifecycleOwner) {
        }

        @Override
        public final void onStop(api lifecycleOwner) {
        }
    }
}
