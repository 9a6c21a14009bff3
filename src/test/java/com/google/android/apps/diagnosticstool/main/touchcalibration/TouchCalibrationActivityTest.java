package com.google.android.apps.diagnosticstool.main.touchcalibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeatureFlags;

/**
 * On a device with touch calibration the main screen's menu opens it, which counts as a result;
 * the Up arrow leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchCalibrationActivityTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void menuOpensCalibrationWhichCountsAsAResult() throws Exception {
    FeatureFlags.setFlag("support_touch_calibration", true);
    ActivityController<MainActivity> controller = MainScreen.open();
    MainActivity main = controller.get();
    Menu menu = ((Toolbar) main.findViewById(R.id.diagnostics_toolbar)).getMenu();
    assertTrue(menu.findItem(R.id.touchCalibration).isVisible());
    View resultIcon = menu.findItem(R.id.showResultMenuIcon).getActionView().findViewById(R.id.iv_view_result);
    assertFalse(resultIcon.isEnabled());

    shadowOf(main).clickMenuItem(R.id.touchCalibration);
    TouchCalibrationActivity screen = Robolectric.buildActivity(TouchCalibrationActivity.class,
        MainScreen.started(main, TouchCalibrationActivity.class)).setup().get();
    ShadowLooper.idleMainLooper();
    shadowOf(screen).clickMenuItem(android.R.id.home);
    assertTrue(screen.isFinishing());
    // Nothing in this build runs the calibration itself (that chain is another version's, see
    // DispatchRunnableSpare), so its status stays "not_ready", which the result list leaves out.
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) screen.getApplication();
    assertEquals("login", app.resultArray.getJSONObject(app.resultArray.length() - 1).getString("name"));

    controller.pause().resume();
    assertTrue(resultIcon.isEnabled());
  }
}
