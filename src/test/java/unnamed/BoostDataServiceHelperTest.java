package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen binds the boost-data service, the application's signal requests reach it, and leaving unbinds. */
@RunWith(RobolectricTestRunner.class)
public class BoostDataServiceHelperTest {

  @Test
  public void mainScreenBindsAndSignalsReachTheService() {
    ActivityController<MainActivity> controller = MainScreen.open();
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
    assertTrue(app.boostDataLayerHelper.isConnected());
    BoostDataStandIn standIn = (BoostDataStandIn) app.boostDataLayerHelper.serviceManager.service;
    assertNotNull(standIn.statusCallback);

    List<Bundle> answers = new ArrayList<>();
    boolean sent = app.requestSignal(7, 2, 42, new Bundle(), new SignalCallback() {
      @Override
      public void onSignalTaskUpdated(int taskId, int status, Bundle result) {
        assertEquals(42, taskId);
        assertEquals(1, status);
        answers.add(result);
      }
    });
    assertTrue(sent);
    assertEquals(7, answers.get(0).getInt("api"));

    controller.pause().stop().destroy();
    assertFalse(app.boostDataLayerHelper.isConnected());
    assertNull(standIn.statusCallback);
    assertFalse(app.requestSignal(7, 2, 43, new Bundle(), null));
  }
}
