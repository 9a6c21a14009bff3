/*
 * Ties NFC foreground dispatch to an activity's lifecycle, and the constructor registers the
 * observer with the owner's lifecycle. onResume turns dispatch on using the activity, pending
 * intent and filters held by NfcDispatchManager, and onPause turns it off. The remaining lifecycle
 * callbacks do nothing.
 */
package unnamed;

import android.nfc.NfcAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Handles Foreground lifecycle.
 */
public final class NfcForegroundObserver implements DefaultLifecycleObserver {
    private final NfcDispatchManager nfcConfig;

    public NfcForegroundObserver(LifecycleOwner activity, NfcDispatchManager nfcConfig) {
        this.nfcConfig = nfcConfig;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        final NfcDispatchManager nfcConfig = this.nfcConfig;
        nfcConfig.nfcAdapter.disableForegroundDispatch(nfcConfig.activity);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        final NfcDispatchManager nfcConfig = this.nfcConfig;
        final NfcAdapter nfcAdapter = nfcConfig.nfcAdapter;
        // Dispatch is enabled only while the adapter is on, whereas onPause disables it
        // unconditionally.
        if (nfcAdapter.isEnabled()) {
            nfcAdapter.enableForegroundDispatch(nfcConfig.activity, nfcConfig.pendingIntent, nfcConfig.intentFilters, null);
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
