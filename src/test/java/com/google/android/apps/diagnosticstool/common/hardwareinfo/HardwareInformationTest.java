package com.google.android.apps.diagnosticstool.common.hardwareinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HardwareInfoResponse;
import unnamed.HardwareInfoService;

/** The hardware-info query service is bound, its inventory read into JSON, and the binding let go. */
@RunWith(RobolectricTestRunner.class)
public class HardwareInformationTest {

  /** Stand-in for the system's hardware-info query service: answers a fixed two-part inventory. */
  static final class HardwareInfoStandIn extends Binder implements HardwareInfoService {
    HardwareInfoStandIn() {
      attachInterface(this, HardwareInfoService.DESCRIPTOR);
    }

    @Override
    public byte[] getSerializedInventory() {
      return HardwareInfoResponse.newBuilder()
          .addComponents(HardwareInfoResponse.Component.newBuilder()
              .setType(HardwareInfoResponse.Component.ComponentType.BATTERY)
              .setSerialNumber("BAT123").setVendor("Cells Inc"))
          .addComponents(HardwareInfoResponse.Component.newBuilder()
              .setType(HardwareInfoResponse.Component.ComponentType.APPLICATION_PROCESSOR)
              .setSerialNumber("AP9").setVendor("Chips"))
          .build().toByteArray();
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }

  @Test
  public void inventoryIsReadFromTheBoundServiceThenUnbound() {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName service = new ComponentName(
        "com.google.android.hardwareinfo", "com.google.android.hardwareinfo.HardwareInfoQueryService");
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(service), service, new HardwareInfoStandIn());

    HardwareInformation info = new HardwareInformation();
    info.bindService(app);
    ShadowLooper.idleMainLooper();

    JsonArray inventory = JsonParser.parseString(info.getDigitalInventory()).getAsJsonArray();
    assertEquals(2, inventory.size());
    String battery = inventory.get(0).toString();
    assertTrue(battery, battery.contains("BATTERY") && battery.contains("BAT123") && battery.contains("Cells Inc"));
    assertTrue(inventory.get(1).toString().contains("APPLICATION_PROCESSOR"));
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
  }
}
