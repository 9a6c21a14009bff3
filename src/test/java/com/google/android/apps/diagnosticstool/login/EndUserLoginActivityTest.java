package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ToolMode;

/** The end-user entry: no input; the login fetches the server configuration for "End User". */
@RunWith(RobolectricTestRunner.class)
public class EndUserLoginActivityTest {

  @Test
  public void loginWithoutInputIsRefusedByTheBackendAndShowsTheLoginError() throws Exception {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
    // As the dial code 7287 opens it (LaunchReceiver).
    Intent intent = new Intent("android.intent.action.MAIN")
        .setClass(RuntimeEnvironment.getApplication(), EndUserLoginActivity.class)
        .putExtra("diagnostic_mode", ToolMode.END_USER_MODE)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    EndUserLoginActivity a = Robolectric.buildActivity(EndUserLoginActivity.class, intent).setup().get();
    login(a);

    // The configuration request carries the app's (hidden, blank) key: the stand-in refuses it.
    assertEquals(List.of(a.getString(R.string.login_error_message)), awaitDialogs(1));
    assertEquals(View.VISIBLE, a.findViewById(R.id.view_content).getVisibility());
    assertFalse(a.isFinishing());
  }
}
