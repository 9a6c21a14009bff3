package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import org.robolectric.Robolectric;

import unnamed.FeatureFlags;

/** Test support: a walk-in center station with the chamber test (the server's flags), and its screen. */
final class WalkInCenter {
  private WalkInCenter() {}

  /** The station with the chamber test and these of its parts (tests that call it use AppState). */
  static void chamber(String... parts) {
    FeatureFlags.setStation("WIC");
    FeatureFlags.setFlag("support_wic_chamber", true);
    for (String part : parts) {
      FeatureFlags.setFlag(part, true);
    }
  }

  /** The chamber's screen, as a run from the chamber group's run button starts it (its rows start nothing). */
  static ChamberTestMainActivity chamberScreen() {
    return chamberScreen(mainScreen());
  }

  static ChamberTestMainActivity chamberScreen(MainActivity main) {
    runGroup(main, group(main, "Chamber test"));
    return Robolectric.buildActivity(ChamberTestMainActivity.class, opened(main)).setup().get();
  }
}
