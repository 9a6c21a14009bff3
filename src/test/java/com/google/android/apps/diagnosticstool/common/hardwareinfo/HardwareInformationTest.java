package com.google.android.apps.diagnosticstool.common.hardwareinfo;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.fromRow;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.openMain;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.reportTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.startup.InitializationProvider;

import com.google.android.apps.diagnosticstool.checker.deviceinformation.PhoneModelCheckerActivity;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.HardwareInfoResponse;
import unnamed.FeatureFlags;
import unnamed.HardwareInfoService;
import unnamed.ToolMode;

/**
 * The main screen binds the hardware-info query service, reads its inventory and lets the binding
 * go; the report it uploads when the app leaves the foreground carries that inventory.
 */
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

  @Rule
  public final AppState state = new AppState();

  @Test
  public void theInventoryIsReadIntoTheReportOfTheBackgroundUpload() {
    Application app = RuntimeEnvironment.getApplication();
    // The system starts the app's providers with its process (Robolectric only when one is first
    // used): the process lifecycle starts here.
    Robolectric.setupContentProvider(InitializationProvider.class,
        "com.google.android.apps.diagnosticstool.androidx-startup");
    ComponentName service = new ComponentName(
        "com.google.android.hardwareinfo", "com.google.android.hardwareinfo.HardwareInfoQueryService");
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(service), service, new HardwareInfoStandIn());

    // The repair-shop mode: there the upload's result summary lists the failures by triage code.
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    ActivityController<MainActivity> controller = openMain();
    MainActivity main = controller.get();
    idle(0);
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    // A result, then the technician leaves the app: the results go up in the background.
    Intent row = fromRow(main, PhoneModelCheckerActivity.class);
    ActivityController<PhoneModelCheckerActivity> checker =
        Robolectric.buildActivity(PhoneModelCheckerActivity.class, row).setup();
    answer(true);
    reportTo(main, row, checker.get());
    checker.pause().stop().destroy();
    controller.pause().stop();
    idle(1_000);

    JsonArray inventory = JsonParser.parseString(main.app2.brand).getAsJsonArray();
    assertEquals(2, inventory.size());
    String battery = inventory.get(0).toString();
    assertTrue(battery, battery.contains("BATTERY") && battery.contains("BAT123") && battery.contains("Cells Inc"));
    assertTrue(inventory.get(1).toString().contains("APPLICATION_PROCESSOR"));
  }
}
