package com.google.android.apps.diagnosticstool.checker.nfcdetect;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.NfcDispatchManager;

/** Holds the nested classes of BoundNfcDispatchManager. */
public final class BoundNfcDispatchManager {
    private BoundNfcDispatchManager() {}

    /**
     * Enables NFC foreground dispatch while the activity is resumed and disables it on pause.
     */
    public static class BoundEnableForegroundDispatch implements DefaultLifecycleObserver {
        private final NfcDispatchManager params;

        /**
         * Registers itself with the activity's lifecycle, so the activity must be an
         * ObservableActivity.
         */
        public BoundEnableForegroundDispatch(LifecycleOwner activity, NfcDispatchManager nfcDispatchManager) {
            this.params = nfcDispatchManager;
            activity.getLifecycle().addObserver(this);
        }

        @Override
        public final void onResume(LifecycleOwner activity) {
            NfcDispatchManager nfcDispatchManager = this.params;
            // Dispatch is enabled only when the adapter is on, but onPause disables it
            // unconditionally.
            if (nfcDispatchManager.nfcAdapter.isEnabled()) {
                nfcDispatchManager.nfcAdapter.enableForegroundDispatch(nfcDispatchManager.activity, nfcDispatchManager.pendingIntent, nfcDispatchManager.intentFilters, null);
            }
        }

        @Override
        public final void onPause(LifecycleOwner activity) {
            NfcDispatchManager nfcDispatchManager = this.params;
            nfcDispatchManager.nfcAdapter.disableForegroundDispatch(nfcDispatchManager.activity);
        }

        @Override
        public final void onCreate(LifecycleOwner activity) {}

        @Override
        public final void onDestroy(LifecycleOwner activity) {}

        @Override
        public final void onStart(LifecycleOwner activity) {}

        @Override
        public final void onStop(LifecycleOwner activity) {}
    }
}
