/*
 * Broadcast receiver that shows or hides the app's launcher entry after boot, depending on whether
 * the device is in repair mode. It logs every action it receives. It only changes the enabled
 * state of the relative .LauncherActivity component for ACTION_BOOT_COMPLETED.
 */
package com.google.android.apps.diagnosticstool.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.common.flogger.GoogleLogger;
import unnamed.RepairModeChecker;

/** Handles broadcast message {@link Intent#ACTION_BOOT_COMPLETED}. */
public class BootCompleteReceiver extends BroadcastReceiver {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/receiver/BootCompleteReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/receiver/BootCompleteReceiver",
            "onReceive",
            18,
            "BootCompleteReceiver.java")
        .log("Receive boot completed intent. action= %s", action);

    // The null check comes first because a broadcast intent may carry no action; any other action
    // is only logged.
    if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
      // Enabled in repair mode and disabled otherwise. createRelative prefixes the package name to
      // .LauncherActivity, and DONT_KILL_APP keeps the app's process alive while the component
      // state changes.
      context.getPackageManager().setComponentEnabledSetting(
          ComponentName.createRelative(context, ".LauncherActivity"),
          RepairModeChecker.isInRepairMode(context)
              ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
              : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
          PackageManager.DONT_KILL_APP);
    }
  }
}
