package com.google.android.apps.diagnosticstool.checker.wifi;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi check: a scan for access points while a Wi-Fi network is up. */
@RunWith(RobolectricTestRunner.class)
public class WiFiCheckerTest {

  @Test
  public void scanFindingAnAccessPointPasses() {
    ConnectivityManager connectivity =
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    WiFiCheckerActivity activity = start(WiFiCheckerActivity.class);
    // The Wi-Fi network is up: the system calls the callbacks registered on resume.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    idle(300);
    WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
    ScanResult accessPoint = new ScanResult();
    accessPoint.SSID = "Lab";
    accessPoint.BSSID = "00:11:22:33:44:55";
    shadowOf(wifi).setScanResults(List.of(accessPoint));
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    idle(16_000);
    assertEquals("pass", result(activity).primaryResult);
  }
}
