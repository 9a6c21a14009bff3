package com.google.android.apps.diagnosticstool.checker.mediacombo.common;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.apps.diagnosticstool.checker.mediacombo.VideoTimerCheckerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Without the permission to draw over other apps, the guide service a checker starts stops itself. */
@RunWith(RobolectricTestRunner.class)
public class MediaComboGuideServiceTest {

  @Test
  public void withoutTheOverlayPermissionTheGuideServiceStops() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, MediaComboGuideService.class),
        Robolectric.buildService(MediaComboGuideService.class).create().get().onBind(new Intent()));
    VideoTimerCheckerActivity checker = start(VideoTimerCheckerActivity.class);
    shadowOf(app).clearStartedServices();
    checker.actionButton.performClick();
    ShadowLooper.idleMainLooper();
    Intent started = shadowOf(app).getNextStartedService();

    ShadowSettings.setCanDrawOverlays(false);
    MediaComboGuideService refused =
        Robolectric.buildService(MediaComboGuideService.class, started).create().startCommand(0, 1).get();
    assertTrue(shadowOf(refused).isStoppedBySelf());
    assertFalse(refused.attachedView.isPresent());
  }
}
