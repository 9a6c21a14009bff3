/*
 * Handles scan-results broadcasts: it reads the latest Wi-Fi scan results and sets the view
 * model's scanStarted to whether any were found. Broadcasts with other actions are ignored, and so
 * are cases with no WifiManager or a null result list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.Objects;

import java.util.List;

/** A broadcast receiver that receives the scan results and updates the result in the view model. */
public final class ScanResultsReceiver extends BroadcastReceiver {

  private final WifiCheckViewModel viewModel;

  public ScanResultsReceiver(WifiCheckViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (Objects.equals(intent.getAction(), WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
      WifiManager wifiManager = context.getSystemService(WifiManager.class);
      if (wifiManager == null) {
        return;
      }
      List<ScanResult> scanResults = wifiManager.getScanResults();
      if (scanResults == null) {
        return;
      }
      // Example: an empty list sets false; a list with one or more results sets true.
      viewModel.scanStarted.setValue(!scanResults.isEmpty());
    }
  }
}
