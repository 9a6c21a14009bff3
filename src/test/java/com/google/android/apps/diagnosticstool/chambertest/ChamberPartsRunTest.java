package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.DiagnosticResult;

/**
 * The chamber's display, vibrator and touch parts from the login: the configuration that a
 * technician's login at a walk-in center fetches from the stand-in gives the chamber's display
 * thresholds, the vibrator's settings and the touch flag, and the chamber's run shows the display
 * its patterns and reports the vibrator's and the touch panel's results.
 */
@RunWith(RobolectricTestRunner.class)
public class ChamberPartsRunTest {
  @Rule
  public final AppState state = new AppState();

  @Test
  public void aWalkInCenterLoginListsAndRunsTheDisplayVibratorAndTouchParts() throws Exception {
    MainActivity main = afterLogin(LoginScreens.WIC);
    List<String> chamberItems = main.checkRunner.checkGroup.groups.get(group(main, "Chamber test")).items
        .stream().map(item -> item.key).collect(Collectors.toList());
    assertTrue(chamberItems.toString(), chamberItems.containsAll(List.of("auto_display", "auto_vibrator", "auto_touch")));

    // A clean chamber, whose touch controller passes its self-test (the host's answer to the
    // service's steps), and the phone's front camera, which the display part photographs with.
    WalkInCenter.hearsTheTestSweep();
    WalkInCenter.hasAFrontCamera();
    ShadowSystemProperties.override("vendor.touch.gti0.ical.result", "0 - 0\n");
    ChamberTestMainActivity chamber = WalkInCenter.chamberScreen(main);
    AtomicBoolean redShown = new AtomicBoolean();
    TestUnitActivity unit = WalkInCenter.unitRun(chamber, running -> {
      View overlay = running.findViewById(R.id.fullscreen_overlay);
      if (overlay.getVisibility() == View.VISIBLE && overlay.getBackground() instanceof ColorDrawable
          && ((ColorDrawable) overlay.getBackground()).getColor() == Color.RED) {
        redShown.set(true);
      }
    });
    // The display part fills the screen with its first pattern and binds the front camera to
    // photograph it. The host takes no photo, so the part ends in its error, without a result:
    // Robolectric's SurfaceView gives the preview no surface, so CameraX never configures the
    // capture session (camera error 4 once its wait for the surfaces times out); and with a
    // surface, the shadow capture session never completes a capture (its CaptureCallback is never
    // called and no image reaches the ImageReader), so the capture options that the part sets
    // before its photos never apply (Camera2CameraControl.setCaptureRequestOptions' future waits
    // for a capture result) and no photo is taken.
    assertTrue(redShown.get());
    DisplayRunner display = (DisplayRunner) unit.runnerManager.runnerList.stream()
        .filter(runner -> runner instanceof DisplayRunner).findFirst().get();
    assertNotNull(display.getDisplayAutoChecker().cameraSession.cameraController.cameraProvider);
    List<DiagnosticResult> results =
        shadowOf(chamber).getResultIntent().getParcelableArrayListExtra("chamber test result");
    // No display result (above); the vibrator fails: the host has no accelerometer that feels it.
    assertEquals(List.of("auto_vibrator fail", "auto_touch pass"), results.stream()
        .filter(r -> r.checkName.matches("auto_(display|vibrator|touch)"))
        .map(r -> r.checkName + " " + r.result).collect(Collectors.toList()));
    // The camera flash has no photo to judge (the host's camera takes none): its result is not a
    // pass, so it carries the first code of the flash's triage group.
    assertEquals(List.of("not_ready [T077]"), results.stream().filter(r -> r.checkName.equals("auto_camera_flash"))
        .map(r -> r.result + " " + r.triageCodes).collect(Collectors.toList()));
  }
}
