/*
 * Turns a broadcast whose data URI carries a code into a launch of one of three login screens,
 * passing the matching tool mode as the "diagnostic_mode" extra.
 */
package com.google.android.apps.diagnosticstool.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import unnamed.ToolMode;

/** Launch receiver that dispatches to activities according to ToolMode. */
public final class LaunchReceiver extends BroadcastReceiver {

  /** Receive an intent and launch the associated activity according to ToolMode. */
  @Override
  public final void onReceive(Context context, Intent intent) {
    // NEW_TASK is needed because the activity is started from a receiver's context, which has no
    // task of its own.
    Intent mainIntent = new Intent("android.intent.action.MAIN");
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // Only the text after the first "://" is compared, so the data URI must contain that
    // separator; e.g. a URI ending in "://3826" yields "3826" and picks the factory login with
    // FT_MODE.
    String data = intent.getDataString().split("://", 2)[1];
    if (TextUtils.equals(data, "3823")) {
      mainIntent.setClass(context, LoginActivity.class);
      mainIntent.putExtra("diagnostic_mode", ToolMode.ASP_MODE);
    } else if (TextUtils.equals(data, "3826")) {
      mainIntent.setClass(context, FactoryLoginActivity.class);
      mainIntent.putExtra("diagnostic_mode", ToolMode.FT_MODE);
    } else if (TextUtils.equals(data, "7287")) {
      mainIntent.setClass(context, EndUserLoginActivity.class);
      mainIntent.putExtra("diagnostic_mode", ToolMode.END_USER_MODE);
    }

    context.startActivity(mainIntent);
  }
}
