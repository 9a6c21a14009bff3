package unnamed;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.fromRow;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.google.android.apps.diagnosticstool.checker.deviceinformation.PhoneModelCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.AppServices;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group run from the main list launches each checker as the list's own row launches it. */
@RunWith(RobolectricTestRunner.class)
public class GroupCheckRunnerTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void aGroupRunLaunchesItsFirstCheckerWithTheIntentOfTheRowLaunch() {
    // The device's card gives the phone-model check one hardware spec.
    HardwareSpec spec = new HardwareSpec((Map) ImmutableMap.of("device_name", "model", "sensor_id", "0",
        "test_type", "phone_model", "triage_code", "T099"));
    TriageCodeRegistry.triageCodes = ImmutableMap.of("Phone model", ImmutableList.of(spec));
    Application app = RuntimeEnvironment.getApplication();
    AppServices.bind(app);
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES);
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    MainActivity main = MainScreen.open().get();

    // The "Device information" group: its row's run button, then its first check's row.
    runGroup(main, group(main, "Device information"));
    Intent fromGroupRun = opened(main);
    Intent fromRow = fromRow(main, PhoneModelCheckerActivity.class);

    assertEquals(PhoneModelCheckerActivity.class.getName(), fromGroupRun.getComponent().getClassName());
    assertEquals(fromRow.getComponent(), fromGroupRun.getComponent());
    assertEquals("Phone model", fromGroupRun.getStringExtra("check_name"));
    for (String extra : new String[] {"check_name", "groupCategory", "groupName"}) {
      assertEquals(extra, fromRow.getStringExtra(extra), fromGroupRun.getStringExtra(extra));
    }
    List<HardwareSpec> specs = fromGroupRun.getParcelableArrayListExtra("hardwareSpecs");
    assertEquals(List.of(spec), specs);
    assertEquals(specs, fromRow.getParcelableArrayListExtra("hardwareSpecs"));
    // The group run also tells the checker where it stands: the first of the group's checks.
    assertEquals(1, fromGroupRun.getIntExtra("checkProgress", 0));
  }
}
