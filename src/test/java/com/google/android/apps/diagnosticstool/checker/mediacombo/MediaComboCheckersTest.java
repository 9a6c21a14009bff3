package com.google.android.apps.diagnosticstool.checker.mediacombo;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import unnamed.DiagnosticResult;
import unnamed.IntentItem;

/**
 * The media-combo guides, started from their rows: the start button runs the guide
 * service, whose overlay shows the guide's steps over the other apps; the pass and fail buttons
 * return the result.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaComboCheckersTest {

  private static final ImmutableList<Class<? extends Activity>> GUIDES = ImmutableList.of(
      AudioTimerCheckerActivity.class, CameraRecordTimerCheckerActivity.class,
      CameraShot2ShotCheckerActivity.class, SlowMotionTimeLapseCheckerActivity.class,
      SoundTriggerCheckerActivity.class, VideoAudioCheckerActivity.class,
      VideoTimerCheckerActivity.class);

  /**
   * androidx's FileProvider keeps each authority's roots in a static cache: drop those of an
   * earlier test's application (its files folder is gone), as a new process would start empty;
   * and leave none for a later test.
   */
  @Before
  @After
  public void freshFileProviderRoots() throws ReflectiveOperationException {
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }

  @Test
  public void eachGuideShowsItsStepsOverlayAndReturnsTheAnswer() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowSettings.setCanDrawOverlays(true);
    boolean pass = true;
    for (Class<? extends Activity> guide : GUIDES) {
      ServiceController<MediaComboGuideService> service =
          Robolectric.buildService(MediaComboGuideService.class).create();
      shadowOf(app).setComponentNameAndServiceForBindService(
          new ComponentName(app, MediaComboGuideService.class), service.get().onBind(null));

      ActivityController<? extends Activity> controller = launch(guide);
      Activity a = controller.get();
      shadowOf(app).clearStartedServices();
      a.findViewById(2131362400).performClick();
      Intent started = shadowOf(app).getNextStartedService();
      service.withIntent(started).startCommand(0, 1);
      ShadowLooper.idleMainLooper();

      MediaComboGuideService s = service.get();
      assertSame(guide.getSimpleName(), s.guideView, s.attachedView.get());
      ImmutableList<IntentItem> steps =
          ImmutableList.copyOf(started.<IntentItem>getParcelableArrayListExtra("step_list"));
      assertTrue(guide.getSimpleName(), steps.size() > 1);
      assertTrue(guide.getSimpleName(), steps.stream().anyMatch(step -> step.intent != null));
      View open = s.guideView.findViewById(2131362064); // a tap on the guide opens its step list
      open.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
      open.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
      assertSame(guide.getSimpleName(), s.minimizedView, s.attachedView.get());

      a.findViewById(pass ? 2131362540 : 2131362219).performClick();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertTrue(a.isFinishing());
      DiagnosticResult result =
          shadowOf(a).getResultIntent().getParcelableExtra("diagnosticResult");
      assertEquals(guide.getSimpleName(), pass ? "pass" : "fail", result.result);
      controller.pause().stop().destroy();
      service.destroy();
      pass = !pass;
    }
  }
}
