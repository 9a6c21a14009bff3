package com.google.android.apps.diagnosticstool.receiver;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** At boot the launcher entry follows the device's repair mode. */
@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

  /** The device's repair-mode service, as the system provides it. */
  public static class RepairModeService extends ContentProvider {
    static boolean inRepairMode;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      result.putBoolean("RESULT", "IS_IN_REPAIR_MODE".equals(method) && inRepairMode);
      return result;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  private final Context context = RuntimeEnvironment.getApplication();
  private final ComponentName launcher = ComponentName.createRelative(context, ".LauncherActivity");

  /** The system's boot broadcast, delivered through the manifest's filter. */
  private int launcherStateAfterBoot() {
    context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    ShadowLooper.idleMainLooper();
    return context.getPackageManager().getComponentEnabledSetting(launcher);
  }

  @Test
  public void bootInRepairModeEnablesTheLauncher() {
    RepairModeService.inRepairMode = true;
    Robolectric.buildContentProvider(RepairModeService.class).create("com.google.android.repairmode");
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, launcherStateAfterBoot());
  }

  @Test
  public void bootOutsideRepairModeDisablesTheLauncher() {
    RepairModeService.inRepairMode = false;
    Robolectric.buildContentProvider(RepairModeService.class).create("com.google.android.repairmode");
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, launcherStateAfterBoot());
  }

  @Test
  public void withoutTheRepairModeServiceTheLauncherIsDisabled() {
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, launcherStateAfterBoot());
  }
}
