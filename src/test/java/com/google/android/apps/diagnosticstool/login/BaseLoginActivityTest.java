package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login screens' shared steps (BaseLoginActivity), on the technician login. */
@RunWith(RobolectricTestRunner.class)
public class BaseLoginActivityTest {

  @Rule
  public final AppState state = new AppState();

  /** Whether the login got as far as checking the form (its empty id then gets an error). */
  private static boolean inputChecked(LoginActivity a) {
    return LoginScreens.field(a, R.id.id_text).getError() != null;
  }

  private static AlertDialog dialogOf(LoginActivity a, String tag) {
    DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    return f == null ? null : (AlertDialog) f.getDialog();
  }

  private static void press(AlertDialog d, int which) {
    d.getButton(which).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void openingAsksForReverseCharging() {
    Intent asked = shadowOf(LoginScreens.openAsp()).getNextStartedActivityForResult().intent;
    assertEquals("com.google.android.settings.fuelgauge.REVERSE_CHARGING_TOOL_SETTINGS", asked.getAction());
    assertTrue(asked.getBooleanExtra("extra_reverse_charging_is_supported", false));
  }

  @Test
  public void onMobileDataTheLoginWarnsUntilTheWarningIsDismissed() {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_CELLULAR);
    LoginActivity a = LoginScreens.openAsp();
    shadowOf(a).getNextStartedActivityForResult();  // the reverse-charging prompt
    login(a);
    AlertDialog warning = dialogOf(a, "MobileConnectionRemindDialog");
    assertTrue(warning.isShowing());
    assertTrue(inputChecked(a));  // the login goes on

    press(warning, DialogInterface.BUTTON_POSITIVE);
    assertEquals("android.settings.WIFI_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());

    login(a);  // warned again
    press(dialogOf(a, "MobileConnectionRemindDialog"), DialogInterface.BUTTON_NEGATIVE);
    assertTrue(a.mobileWarningShown);
    login(a);  // not warned again
    assertEquals(2, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void withoutANetworkTheLoginAsksForOneAndRetriesOnReturn() {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkInfo connected = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    LoginActivity a = LoginScreens.openAsp();
    shadowOf(a).getNextStartedActivityForResult();  // the reverse-charging prompt
    login(a);
    assertFalse(inputChecked(a));
    AlertDialog ask = dialogOf(a, "");
    assertTrue(ask.isShowing());

    press(ask, DialogInterface.BUTTON_POSITIVE);
    ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("android.settings.WIFI_SETTINGS", settings.intent.getAction());

    shadowOf(cm).setActiveNetworkInfo(connected);
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(a).receiveResult(settings.intent, Activity.RESULT_OK, null);
    ShadowLooper.idleMainLooper();
    assertTrue(inputChecked(a));  // retried
  }

  /**
   * Without a network the user taps login and turns the device while the Wi-Fi dialog is up: no
   * dialog is left whose button would do nothing, and the next tap's dialog opens the Wi-Fi settings.
   */
  @Test
  public void aTurnedScreenLeavesNoDeadNetworkDialog() {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(cm).setActiveNetworkInfo(null);
    ActivityController<LoginActivity> screen = LoginScreens.aspScreen();
    login(screen.get());
    assertTrue(dialogOf(screen.get(), "").isShowing());
    int shown = ShadowDialog.getShownDialogs().size();

    screen.recreate();
    ShadowLooper.idleMainLooper();
    LoginActivity a = screen.get();
    assertNull("a Wi-Fi dialog without its settings launcher is up", dialogOf(a, ""));
    assertEquals(shown, ShadowDialog.getShownDialogs().size());  // not even flashed up

    while (shadowOf(a).getNextStartedActivityForResult() != null) {}  // the reverse-charging prompts
    login(a);
    press(dialogOf(a, ""), DialogInterface.BUTTON_POSITIVE);
    assertEquals("android.settings.WIFI_SETTINGS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
  }

  @Test
  public void aLoginAfterARefusalAsksTheServerAgain() throws Exception {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
    try (LoginScreens.Requests requests = new LoginScreens.Requests()) {
      LoginActivity a = LoginScreens.openAsp();
      type(a, R.id.id_text, "tech01");  // no such login id
      type(a, R.id.serial_text, LoginScreens.IMEI);
      ((Spinner) a.findViewById(R.id.station_spinner)).setSelection(1);  // Depot
      login(a);
      String refused = a.getString(R.string.login_error_message);
      assertEquals(List.of(refused), awaitDialogs(1));
      assertEquals(View.VISIBLE, a.findViewById(R.id.login_form).getVisibility());
      assertEquals(View.GONE, a.findViewById(R.id.login_progress).getVisibility());
      assertFalse(a.isFinishing());

      ShadowDialog.getLatestDialog().dismiss();
      login(a);  // again (say, with the id corrected): a new request, not the first one's answer
      assertEquals(List.of(refused, refused), awaitDialogs(2));
      String configuration = "upload-host.example/api/v1/upload";
      assertEquals(List.of(configuration, configuration), requests.seen);
    }
  }
}
