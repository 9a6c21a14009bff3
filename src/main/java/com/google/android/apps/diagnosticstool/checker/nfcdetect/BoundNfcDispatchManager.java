package com.google.android.apps.diagnosticstool.checker.nfcdetect;

import unnamed.HostActivity;
import unnamed.LifecycleListener;
import unnamed.NfcDispatchManager;
import unnamed.ObservableActivity;

/** Holds the nested classes of BoundNfcDispatchManager. */
public final class BoundNfcDispatchManager {
    private BoundNfcDispatchManager() {}

    /**
     * Enables NFC foreground dispatch while the activity is resumed and disables it on pause.
     */
    public static class BoundEnableForegroundDispatch implements LifecycleListener {
        private final NfcDispatchManager params;

        /**
         * Registers itself with the activity's lifecycle, so the activity must be an
         * ObservableActivity.
         */
        public BoundEnableForegroundDispatch(HostActivity activity, NfcDispatchManager nfcDispatchManager) {
            this.params = nfcDispatchManager;
            ((ObservableActivity) activity).lifecycle.addObserver(this);
        }

        @Override
        public final void onResume(HostActivity activity) {
            NfcDispatchManager nfcDispatchManager = this.params;
            // Dispatch is enabled only when the adapter is on, but onPause disables it
            // unconditionally.
            if (nfcDispatchManager.nfcAdapter.isEnabled()) {
                nfcDispatchManager.nfcAdapter.enableForegroundDispatch(nfcDispatchManager.activity, nfcDispatchManager.pendingIntent, nfcDispatchManager.intentFilters, null);
            }
        }

        @Override
        public final void onPause(HostActivity activity) {
            NfcDispatchManager nfcDispatchManager = this.params;
            nfcDispatchManager.nfcAdapter.disableForegroundDispatch(nfcDispatchManager.activity);
        }

        @Override
        public final void onCreate(HostActivity activity) {}

        @Override
        public final void onDestroy(HostActivity activity) {}

        @Override
        public final void onStart(HostActivity activity) {}

        @Override
        public final void onStop(HostActivity activity) {}
    }
}
