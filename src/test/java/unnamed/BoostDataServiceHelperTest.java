package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemProperties;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;
import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

import java.util.List;

import kotlinx.coroutines.test.TestCoroutineDispatchersKt;
import kotlinx.coroutines.test.TestDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The main screen binds the app's own boost-data service; a request runs through its access check,
 * the operation's handler and api, and the answer comes back to the caller. The service's work
 * starts at once on the caller's thread (the battery check waits for its answer there), its waits
 * run in virtual time.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostDataServiceHelperTest {
  private ActivityController<MainActivity> controller;
  private DiagnosticsToolApplication app;
  private ClientLocalService service;
  private TestDispatcher background;

  @Before
  public void openMainScreen() {
    controller = MainScreen.open();
    app = (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
    service = (ClientLocalService) MainScreen.services.get(ClientLocalService.class);
    background = TestCoroutineDispatchersKt.UnconfinedTestDispatcher(null, null);
    service.backgroundContext = background;
  }

  @Test
  public void mainScreenBindsTheAppsOwnServiceAndLeavingUnbinds() {
    assertTrue(app.boostDataLayerHelper.isConnected());
    assertNotNull(service.statusCallback);
    // The battery-health check asks the service for the battery's signal. Its row and its hidden
    // check are listed only from SDK 36 (FeatureFlags.isBatteryHealthFromBdl) and the host runs
    // SDK 35, so the checker is driven as its screen drives it. The service answers (the app's own
    // package passed its access check), but none of its handlers serves the operation: no signal.
    BatteryHealthChecker health = new BatteryHealthChecker(app);
    health.check();
    assertEquals(app.getPackageName(), health.resultBundle.getString("callingPackage"));
    assertEquals(CheckStatus.ERROR, health.getStatus());

    controller.pause().stop().destroy();
    assertFalse(app.boostDataLayerHelper.isConnected());
    assertNull(service.statusCallback);
    health = new BatteryHealthChecker(app);
    health.check();
    assertNull(health.resultBundle);
  }

  /** The touch check's self-test through the service, the controller answering each step so. */
  private int touchSelfTest(String answer) {
    ShadowSystemProperties.override("vendor.touch.gti0.ical.result", answer);
    TouchAutoChecker checker = new TouchAutoChecker(controller.get(), new AcousticCalibrationCallback() {
      @Override
      public void onResultsAvailable(List results) {}

      @Override
      public void onResultsUpdated(List results) {}
    }, (AutoTestType) null);
    checker.getCheckResult();
    background.getScheduler().advanceUntilIdle();
    assertEquals(0, checker.latch.getCount());
    // The api drove the controller through its steps: each one ends with the read command.
    assertEquals("read", SystemProperties.get("vendor.touch.gti0.ical"));
    return checker.resultCode;
  }

  @Test
  public void touchAutoSelfTestPassesOnTheControllersPassAndFailsOtherwise() {
    assertEquals(1, touchSelfTest("0 - 0\n"));
    assertEquals(2, touchSelfTest("1 - 0\n"));
  }

  @Test
  public void aPackageThatMayNotCallTheOperationIsRefused() {
    // Another app's call of the UDFPS self-test: a binder call from its process, with its own uid,
    // through the bound binder.
    ShadowBinder.setCallingUid(10099);
    shadowOf(app.getPackageManager()).setNameForUid(10099, "com.example.other");
    int[] status = new int[1];
    new DataLayerServiceProxy(app.boostDataLayerHelper.service).callApiProxy(9, 9, 3, new Bundle(), new SignalCallback() {
      @Override
      public void onSignalTaskUpdated(int taskId, int result, Bundle output) {
        status[0] = result;
      }
    });
    background.getScheduler().advanceUntilIdle();
    assertEquals(9, status[0]);
  }
}
