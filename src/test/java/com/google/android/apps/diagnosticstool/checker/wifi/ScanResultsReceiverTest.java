package com.google.android.apps.diagnosticstool.checker.wifi;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.WifiCheckViewModel;

/** The Wi-Fi checker's scan-results receiver: a scan that found no access point is no start. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultsReceiverTest {

  @Test
  public void aScanWithoutAccessPointsIsNoStart() {
    WiFiCheckerActivity checker = start(WiFiCheckerActivity.class);
    WifiCheckViewModel viewModel = new ViewModelProvider(checker).get(WifiCheckViewModel.class);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class))
        .setScanResults(Collections.emptyList());
    checker.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    ShadowLooper.idleMainLooper();
    assertEquals(false, viewModel.scanStarted.getValue());
  }
}
