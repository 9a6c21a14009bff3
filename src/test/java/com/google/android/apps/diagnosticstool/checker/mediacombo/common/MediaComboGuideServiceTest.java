package com.google.android.apps.diagnosticstool.checker.mediacombo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.WindowManager;

import com.google.android.apps.diagnosticstool.checker.mediacombo.VideoTimerCheckerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import unnamed.BaseCheckerActivity2;

/**
 * A media-combo checker's start button starts and binds the guide service, which puts its overlay
 * on screen; without the overlay permission the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaComboGuideServiceTest {

  @Test
  public void startButtonStartsTheGuideOverlay() {
    Application app = RuntimeEnvironment.getApplication();
    ServiceController<MediaComboGuideService> controller =
        Robolectric.buildService(MediaComboGuideService.class).create();
    MediaComboGuideService service = controller.get();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, MediaComboGuideService.class), service.onBind(new Intent()));

    VideoTimerCheckerActivity checker = Robolectric.buildActivity(VideoTimerCheckerActivity.class,
        new Intent(app, VideoTimerCheckerActivity.class)).setup().get();
    checker.actionButton.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(BaseCheckerActivity2.bound);
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(MediaComboGuideService.class.getName(), started.getComponent().getClassName());
    assertEquals(checker.items.size(), started.getParcelableArrayListExtra("step_list").size());

    ShadowSettings.setCanDrawOverlays(false);
    MediaComboGuideService refused =
        Robolectric.buildService(MediaComboGuideService.class, started).create().startCommand(0, 1).get();
    assertTrue(shadowOf(refused).isStoppedBySelf());
    assertFalse(refused.attachedView.isPresent());

    ShadowSettings.setCanDrawOverlays(true);
    controller.withIntent(started).startCommand(0, 1);
    assertTrue(service.attachedView.isPresent());
    assertEquals(service.overlayView, service.attachedView.get());
    assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.overlayParams.type);
    assertTrue(service.overlayView.isAttachedToWindow());
    controller.destroy();
    assertFalse(service.attachedView.isPresent());
  }
}
