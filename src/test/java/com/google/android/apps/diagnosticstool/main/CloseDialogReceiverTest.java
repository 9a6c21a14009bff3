package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Home or Recents (CLOSE_SYSTEM_DIALOGS) closes the main screen's exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class CloseDialogReceiverTest {

  @Test
  public void closeSystemDialogsDismissesTheExitDialog() {
    MainActivity main = MainScreen.open().get();
    main.showExitDialog();
    ShadowLooper.idleMainLooper();
    assertTrue(main.dialog.isShowing());
    main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    ShadowLooper.idleMainLooper();
    assertFalse(main.dialog.isShowing());
  }
}
