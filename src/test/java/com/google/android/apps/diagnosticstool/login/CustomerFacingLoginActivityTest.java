package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitStarted;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.field;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.text;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ToolMode;

/**
 * The customer-facing login: country, phone number and PIN (the PIN read from an arriving SMS:
 * SmsPinReceiverTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFacingLoginActivityTest {

  @Rule
  public final AppState state = new AppState();
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void deviceInTheUsOnWifi() {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
    shadowOf(app).grantPermissions(CustomerFacingLoginActivity.smsPermissions);
  }

  private CustomerFacingLoginActivity open() {
    Intent intent = new Intent(app, CustomerFacingLoginActivity.class)
        .putExtra("diagnostic_mode", ToolMode.CF_MODE);
    return Robolectric.buildActivity(CustomerFacingLoginActivity.class, intent).setup().get();
  }

  @Test
  public void emptyOrMalformedInputGetsItsError() {
    CustomerFacingLoginActivity a = open();
    assertEquals("United States (+1)", text(a, R.id.country_input_layout));  // from the network
    login(a);
    assertEquals(a.getString(R.string.error_input_empty), field(a, R.id.phone_number_input_layout).getError());

    type(a, R.id.phone_number_input_layout, "x");
    login(a);
    assertEquals(a.getString(R.string.error_phone_format_invalid), field(a, R.id.phone_number_input_layout).getError());

    type(a, R.id.phone_number_input_layout, "6505550100");
    login(a);
    assertNull(field(a, R.id.phone_number_input_layout).getError());
    assertEquals(a.getString(R.string.error_input_empty), field(a, R.id.pincode_layout).getError());

    type(a, R.id.pincode_layout, "2468");
    login(a);
    assertEquals(a.getString(R.string.pincode_length_error_title), field(a, R.id.pincode_layout).getError());

    type(a, R.id.pincode_layout, "246810");
    login(a);
    assertNull(field(a, R.id.pincode_layout).getError());
    assertEquals(View.VISIBLE, a.findViewById(R.id.error_text).getVisibility());  // no consent

    type(a, R.id.country_input_layout, "");
    login(a);
    assertEquals(a.getString(R.string.error_input_empty), field(a, R.id.country_input_layout).getError());
  }

  /** Logs in with the given PIN for a customer of the stand-in (its number and consent given). */
  private CustomerFacingLoginActivity logInWith(String pin) {
    CustomerFacingLoginActivity a = open();
    type(a, R.id.phone_number_input_layout, "6505550100");
    type(a, R.id.pincode_layout, pin);
    ((CheckBox) a.findViewById(R.id.consent_box)).setChecked(true);
    login(a);
    return a;
  }

  @Test
  public void theCustomersPinLogsInAndOpensTheMainScreenForTheirNumber() throws Exception {
    CustomerFacingLoginActivity a = logInWith("246810");
    Intent main = awaitStarted(a, MainActivity.class);
    assertEquals("+16505550100", main.getStringExtra("loginId"));
    assertEquals("", main.getStringExtra("loginImei"));
    assertTrue(a.isFinishing());
  }

  @Test
  public void aWrongPinIsRefusedWithTheLoginError() throws Exception {
    CustomerFacingLoginActivity a = logInWith("135790");
    assertEquals(List.of(a.getString(R.string.login_error_message)), awaitDialogs(1));
    assertEquals(View.VISIBLE, a.findViewById(R.id.view_content).getVisibility());
    assertFalse(a.isFinishing());
  }
}
