package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.deviceinformation.PhoneModelCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.AppServices;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** A group run from the main list launches each checker as the list's own row launches it. */
@RunWith(RobolectricTestRunner.class)
public class GroupCheckRunnerTest {

  @After
  public void noCardSpecsAndDefaultMode() {
    TriageCodeRegistry.triageCodes = ImmutableMap.of();
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
  }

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
    Intent login = new Intent(app, MainActivity.class).putExtra("loginId", "tech-7")
        .putExtra("loginImei", "359881234567890").putExtra("loginSerialNumber", "SN0001");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, login).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // The last group, "Device information": its row's run button, then its first check's row.
    RecyclerView list = main.findViewById(R.id.main_recycler_view);
    int deviceInfo = list.getAdapter().getItemCount() - 1;
    list.scrollToPosition(deviceInfo);
    list.layout(0, 0, list.getWidth(), list.getHeight());
    View groupRow = list.findViewHolderForAdapterPosition(deviceInfo).itemView;
    groupRow.findViewById(R.id.item_group_down).performClick();
    Intent fromGroupRun = shadowOf(main).getNextStartedActivityForResult().intent;
    RecyclerView rows = groupRow.findViewById(R.id.item_group_list);
    rows.getChildAt(0).performClick();
    IntentForResult fromRow = shadowOf(main).getNextStartedActivityForResult();

    assertEquals(PhoneModelCheckerActivity.class.getName(), fromGroupRun.getComponent().getClassName());
    assertEquals(fromRow.intent.getComponent(), fromGroupRun.getComponent());
    assertEquals("Phone model", fromGroupRun.getStringExtra("check_name"));
    for (String extra : new String[] {"check_name", "groupCategory", "groupName"}) {
      assertEquals(extra, fromRow.intent.getStringExtra(extra), fromGroupRun.getStringExtra(extra));
    }
    List<HardwareSpec> specs = fromGroupRun.getParcelableArrayListExtra("hardwareSpecs");
    assertEquals(List.of(spec), specs);
    assertEquals(specs, fromRow.intent.getParcelableArrayListExtra("hardwareSpecs"));
    // The group run also tells the checker where it stands: the first of the group's checks.
    assertEquals(1, fromGroupRun.getIntExtra("checkProgress", 0));
  }
}
