package com.google.android.apps.diagnosticstool.checker.audio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HeadsetViewModel;

/** The headset checker hears the plug broadcast: state 1 is plugged, anything else unplugged. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetPlugReceiverTest {

  @Test
  public void plugStateReachesTheViewModel() {
    HeadsetCheckerActivity checker = Robolectric.buildActivity(HeadsetCheckerActivity.class).setup().get();
    HeadsetViewModel viewModel = new ViewModelProvider(checker).get(HeadsetViewModel.class);
    checker.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
    ShadowLooper.idleMainLooper();
    assertEquals(true, viewModel.pluggedStatus.getValue());
    checker.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
    ShadowLooper.idleMainLooper();
    assertEquals(false, viewModel.pluggedStatus.getValue());
  }
}
