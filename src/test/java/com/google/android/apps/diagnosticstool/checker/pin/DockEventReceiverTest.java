package com.google.android.apps.diagnosticstool.checker.pin;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.main.AppState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeatureFlags;

/** The pin check hears dock events only once started, and state 0 is undocked. */
@RunWith(RobolectricTestRunner.class)
public class DockEventReceiverTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void dockEventsBeforeStartAreIgnoredAndStateZeroIsUndocked() {
    FeatureFlags.setFlag("support_pogo_pin", true);
    PinCheckerActivity checker = start(PinCheckerActivity.class);
    checker.sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    ShadowLooper.idleMainLooper();
    assertNull(checker.dockCallback.dockStateTracker.getValue());

    checker.actionButton.performClick();
    checker.sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED));
    ShadowLooper.idleMainLooper();
    assertEquals(false, checker.dockCallback.dockStateTracker.getValue());
  }
}
