package com.google.android.apps.diagnosticstool.checker.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.WifiCheckViewModel;

/** The Wi-Fi checker's scan-results receiver tells its view model whether any access point was found. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultsReceiverTest {

  @Test
  public void scanResultsTellWhetherAnAccessPointWasFound() {
    WiFiCheckerActivity checker = Robolectric.buildActivity(WiFiCheckerActivity.class).setup().get();
    WifiCheckViewModel viewModel = new ViewModelProvider(checker).get(WifiCheckViewModel.class);
    WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    shadowOf(wifi).setScanResults(Collections.singletonList(new ScanResult()));
    checker.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    ShadowLooper.idleMainLooper();
    assertEquals(true, viewModel.scanStarted.getValue());

    shadowOf(wifi).setScanResults(Collections.emptyList());
    checker.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    ShadowLooper.idleMainLooper();
    assertEquals(false, viewModel.scanStarted.getValue());
  }
}
