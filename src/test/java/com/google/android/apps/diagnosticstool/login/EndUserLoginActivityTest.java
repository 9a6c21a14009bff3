package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitStarted;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.NetworkCapabilities;

import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceSpecs;
import unnamed.ToolMode;

/** The end-user entry: no input; the login fetches the server configuration for "End User". */
@RunWith(RobolectricTestRunner.class)
public class EndUserLoginActivityTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void loginWithoutInputOpensTheMainScreenWithTheEndUsersConfiguration() throws Exception {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
    // As the dial code 7287 opens it (LaunchReceiver).
    Intent intent = new Intent("android.intent.action.MAIN")
        .setClass(RuntimeEnvironment.getApplication(), EndUserLoginActivity.class)
        .putExtra("diagnostic_mode", ToolMode.END_USER_MODE)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    EndUserLoginActivity a = Robolectric.buildActivity(EndUserLoginActivity.class, intent).setup().get();
    login(a);

    Intent main = awaitStarted(a, MainActivity.class);
    assertEquals("End User", main.getStringExtra("loginId"));
    assertEquals("End User", main.getStringExtra("loginImei"));
    assertTrue(a.isFinishing());
    // The server's section for the end-user mode was applied.
    assertTrue(DeviceSpecs.configs.containsKey("ignore_predicted_camera_id"));
  }
}
