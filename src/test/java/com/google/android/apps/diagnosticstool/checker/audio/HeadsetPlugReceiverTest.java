package com.google.android.apps.diagnosticstool.checker.audio;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HeadsetViewModel;

/** The headset checker hears the plug broadcast: a state other than 1 is unplugged. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetPlugReceiverTest {

  @Test
  public void aStateOtherThanPluggedIsUnplugged() {
    HeadsetCheckerActivity checker = start(HeadsetCheckerActivity.class);
    HeadsetViewModel viewModel = new ViewModelProvider(checker).get(HeadsetViewModel.class);
    checker.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
    ShadowLooper.idleMainLooper();
    assertEquals(false, viewModel.pluggedStatus.getValue());
  }
}
