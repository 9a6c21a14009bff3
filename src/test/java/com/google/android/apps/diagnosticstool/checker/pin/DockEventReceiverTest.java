package com.google.android.apps.diagnosticstool.checker.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Once the pin check is started, dock events tell it whether the device is docked (state 0 = undocked). */
@RunWith(RobolectricTestRunner.class)
public class DockEventReceiverTest {

  @Test
  public void dockEventsAfterStartSetTheDockedState() {
    PinCheckerActivity checker = Robolectric.buildActivity(PinCheckerActivity.class).setup().get();
    Intent docked = new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK);
    checker.sendBroadcast(docked);
    ShadowLooper.idleMainLooper();
    assertNull(checker.dockCallback.dockStateTracker.getValue());

    checker.actionButton.performClick();
    checker.sendBroadcast(docked);
    ShadowLooper.idleMainLooper();
    assertEquals(true, checker.dockCallback.dockStateTracker.getValue());
    checker.sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED));
    ShadowLooper.idleMainLooper();
    assertEquals(false, checker.dockCallback.dockStateTracker.getValue());
  }
}
