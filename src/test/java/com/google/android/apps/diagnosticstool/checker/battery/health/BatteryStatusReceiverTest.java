package com.google.android.apps.diagnosticstool.checker.battery.health;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BatteryHealthViewModel;

/** The battery-health checker reads the health of each battery-changed broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BatteryStatusReceiverTest {

  @Test
  public void batteryChangedCarriesTheHealth() {
    BatteryHealthActivity checker = Robolectric.buildActivity(BatteryHealthActivity.class).setup().get();
    BatteryHealthViewModel viewModel = new ViewModelProvider(checker).get(BatteryHealthViewModel.class);
    checker.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
    ShadowLooper.idleMainLooper();
    assertEquals(Integer.valueOf(BatteryManager.BATTERY_HEALTH_OVERHEAT), viewModel.batteryHealth.getValue());
  }
}
