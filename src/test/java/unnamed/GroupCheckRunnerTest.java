package unnamed;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.fromRow;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.checker.sensor.accelerometer.AccelerometerCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group run from the main list launches each checker as the list's own row launches it. */
@RunWith(RobolectricTestRunner.class)
public class GroupCheckRunnerTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void aGroupRunLaunchesItsFirstCheckerWithTheIntentOfTheRowLaunch() throws Exception {
    // The login's configuration gives the accelerometer check a hardware spec.
    MainActivity main = afterLogin(LoginScreens.DEPOT);

    // The "Sensors" group: its row's run button, then its first check's row.
    runGroup(main, group(main, "Sensors"));
    Intent fromGroupRun = opened(main);
    Intent fromRow = fromRow(main, AccelerometerCheckerActivity.class);

    assertEquals(AccelerometerCheckerActivity.class.getName(), fromGroupRun.getComponent().getClassName());
    for (String extra : new String[] {"check_name", "groupCategory", "groupName"}) {
      assertEquals(extra, fromRow.getStringExtra(extra), fromGroupRun.getStringExtra(extra));
    }
    List<HardwareSpec> specs = fromGroupRun.getParcelableArrayListExtra("hardwareSpecs");
    assertEquals("T061", DeviceSpecs.getTriageCode(specs.get(0)));
    assertEquals(specs, fromRow.getParcelableArrayListExtra("hardwareSpecs"));
    // The group run also tells the checker where it stands: the first of the group's checks.
    assertEquals(1, fromGroupRun.getIntExtra("checkProgress", 0));
  }
}
