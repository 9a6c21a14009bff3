package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

/** Puts whether the finished Wi-Fi scan found any network into the view model. */
public final class WiFiScanReceiver extends ScanResultReceiver {
    private final WiFiViewModel viewModel;

    public WiFiScanReceiver(WiFiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean updated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        boolean found;
        try {
            found = updated && wifiManager != null && !wifiManager.getScanResults().isEmpty();
        } catch (SecurityException e) {
            found = false;
        }
        viewModel.scanResult.setValue(found);
    }
}
