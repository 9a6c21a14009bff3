package com.google.android.apps.diagnosticstool.checker.wifi.logic;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.ScanResultReceiver;

/** Holds the nested classes of BoundWiFiManager. */
public final class BoundWiFiManager {
    private BoundWiFiManager() {}

    /**
     * Registers the shared receiver for Wi-Fi scan results and state changes only while the host is
     * resumed.
     */
    public static class BoundWiFiListener implements DefaultLifecycleObserver {

        private final Context context;
        private final ScanResultReceiver receiver;

        public BoundWiFiListener(
            Context context, LifecycleOwner lifecycleHost, ScanResultReceiver receiver) {
          this.context = context;
          this.receiver = receiver;

          // Observing starts here, so the receiver is registered on the host's next resume.
          lifecycleHost.getLifecycle().addObserver(this);
        }

        @Override
        public final void onResume(LifecycleOwner host) {
          // Each resume registers the receiver again and each pause unregisters it, so the two stay
          // paired.
          IntentFilter filter = new IntentFilter();
          filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
          filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
          context.registerReceiver(receiver, filter);
        }

        @Override
        public final void onPause(LifecycleOwner host) {
          // Android throws IllegalArgumentException when a receiver that is not registered is
          // unregistered.
          context.unregisterReceiver(receiver);
        }

        @Override
        public final void onCreate(LifecycleOwner host) {}

        @Override
        public final void onStart(LifecycleOwner host) {}

        @Override
        public final void onStop(LifecycleOwner host) {}

        @Override
        public final void onDestroy(LifecycleOwner host) {}
      }
}
