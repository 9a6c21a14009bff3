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

import java.util.ArrayList;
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
 * the operation's handler and api, and the answer comes back to the caller. The apis' waits run in
 * virtual time.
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
    background = TestCoroutineDispatchersKt.StandardTestDispatcher(null, null);
    service.backgroundContext = background;
  }

  /** Sends a request as the app does; the status its callback heard (0: none). */
  private int request(int operation, int api) {
    int[] status = new int[1];
    assertTrue(app.requestSignal(operation, operation, api, new Bundle(), new SignalCallback() {
      @Override
      public void onSignalTaskUpdated(int taskId, int result, Bundle output) {
        status[0] = result;
      }
    }));
    background.getScheduler().advanceUntilIdle();
    return status[0];
  }

  @Test
  public void mainScreenBindsTheAppsOwnServiceAndLeavingUnbinds() {
    assertTrue(app.boostDataLayerHelper.isConnected());
    assertNotNull(service.statusCallback);
    // The battery-health operation is the app's to call, but no handler of the service serves it.
    assertEquals(11, request(1, 1));

    controller.pause().stop().destroy();
    assertFalse(app.boostDataLayerHelper.isConnected());
    assertNull(service.statusCallback);
    assertFalse(app.requestSignal(1, 1, 1, new Bundle(), null));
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
    ShadowBinder.setCallingUid(10099);
    shadowOf(app.getPackageManager()).setNameForUid(10099, "com.example.other");
    assertEquals(9, request(12, 3));
  }

  @Test
  public void opticalUdfpsSelfTestPassesOnACalibratedSensor() {
    ShadowSystemProperties.override("vendor.gf.cali.state", "1");
    List<AuthResult> published = new ArrayList<>();
    FingerprintCalibrator calibrator = new FingerprintCalibrator(controller.get(), published::add, null);
    calibrator.strategy.start();
    background.getScheduler().advanceUntilIdle();
    assertEquals(1, published.get(0).state);
  }
}
