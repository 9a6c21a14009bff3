package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceType;
import unnamed.FeatureFlags;

/** Test support: a walk-in center station with the chamber test (the build's meta-data and the server's flags), and its screen. */
final class WalkInCenter {
  private static final String[] FLAGS = {"support_wic_chamber", "support_chamber_audio",
      "support_chamber_touch", "support_chamber_calibration"};

  private WalkInCenter() {}

  /** The station with the chamber test and these of its parts. */
  static void chamber(String... parts) {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    if (info.metaData == null) {
      info.metaData = new Bundle();
    }
    info.metaData.putBoolean("support_chamber_test", true);
    FeatureFlags.station = DeviceType.WIC;
    FeatureFlags.setFlag("support_wic_chamber", true);
    for (String part : parts) {
      FeatureFlags.setFlag(part, true);
    }
  }

  /** The chamber's screen, as a run from the chamber group's run button starts it (its rows start nothing). */
  static ChamberTestMainActivity chamberScreen() {
    MainActivity main = mainScreen();
    runGroup(main, group(main, "Chamber test"));
    return Robolectric.buildActivity(ChamberTestMainActivity.class, opened(main)).setup().get();
  }

  static void reset() {
    FeatureFlags.station = DeviceType.UNKNOWN;
    for (String flag : FLAGS) {
      FeatureFlags.setFlag(flag, false);
    }
  }
}
