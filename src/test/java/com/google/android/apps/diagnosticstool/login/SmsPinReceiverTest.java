package com.google.android.apps.diagnosticstool.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The customer-facing login fills in the PIN of an SMS that arrives while it is shown. */
@RunWith(RobolectricTestRunner.class)
public class SmsPinReceiverTest {

  @Rule
  public final AppState state = new AppState();

  /** A GSM SMS-DELIVER PDU from +15551234567 with a 7-bit text (letters, digits and spaces only). */
  static byte[] deliverPdu(String text) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(0x00); // no service centre
    out.write(0x04); // SMS-DELIVER
    String number = "15551234567";
    out.write(number.length());
    out.write(0x91);
    for (int i = 0; i < number.length(); i += 2) {
      int low = number.charAt(i) - '0';
      int high = i + 1 < number.length() ? number.charAt(i + 1) - '0' : 0xF;
      out.write((high << 4) | low);
    }
    out.write(0x00); // protocol id
    out.write(0x00); // GSM 7-bit
    for (int b : new int[] {0x62, 0x10, 0x41, 0x21, 0x43, 0x65, 0x00}) {
      out.write(b); // time stamp
    }
    out.write(text.length());
    int acc = 0;
    int bits = 0;
    for (int i = 0; i < text.length(); i++) {
      acc |= (text.charAt(i) & 0x7F) << bits;
      bits += 7;
      while (bits >= 8) {
        out.write(acc & 0xFF);
        acc >>>= 8;
        bits -= 8;
      }
    }
    if (bits > 0) {
      out.write(acc & 0xFF);
    }
    return out.toByteArray();
  }

  @Test
  public void arrivingSmsFillsThePin() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(CustomerFacingLoginActivity.smsPermissions);
    ActivityController<CustomerFacingLoginActivity> controller =
        Robolectric.buildActivity(CustomerFacingLoginActivity.class).setup();
    CustomerFacingLoginActivity login = controller.get();

    Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        .putExtra("pdus", new Object[] {deliverPdu("Your PIN is 482913 for the repair")})
        .putExtra("format", "3gpp");
    login.sendBroadcast(sms);
    ShadowLooper.idleMainLooper();
    TextInputLayout pin = login.findViewById(R.id.pincode_layout);
    assertEquals("482913", pin.getEditText().getText().toString());
  }
}
