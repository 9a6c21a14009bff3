package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartApp;

import unnamed.ToolMode;

/** The dial codes open their login screen in their tool mode. */
@RunWith(RobolectricTestRunner.class)
public class LaunchReceiverTest {

  /** The dialer's secret code, delivered as the system delivers it. */
  private static Intent dial(String code) {
    return StartApp.deliver(RuntimeEnvironment.getApplication(), new Intent(
        "android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://" + code)));
  }

  @Test
  public void eachCodeOpensItsLoginInItsMode() {
    Intent asp = dial("3823");
    assertEquals(LoginActivity.class.getName(), asp.getComponent().getClassName());
    assertEquals(ToolMode.ASP_MODE, asp.getSerializableExtra("diagnostic_mode"));
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, asp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

    Intent factory = dial("3826");
    assertEquals(FactoryLoginActivity.class.getName(), factory.getComponent().getClassName());
    assertEquals(ToolMode.FT_MODE, factory.getSerializableExtra("diagnostic_mode"));

    Intent endUser = dial("7287");
    assertEquals(EndUserLoginActivity.class.getName(), endUser.getComponent().getClassName());
    assertEquals(ToolMode.END_USER_MODE, endUser.getSerializableExtra("diagnostic_mode"));
  }

  @Test
  public void anOtherCodeReachesNoScreen() {
    assertEquals(null, dial("1234"));
  }
}
