package com.google.android.apps.diagnosticstool.checker.audio;

import unnamed.CheckerActivity;

/** Activity for audio test. */
public final class GroupAudioCheckerActivity extends CheckerActivity {

  /**
   * No checker is set up or released in this activity.
   */
  @Override
  protected final void initChecker() {
  }

  @Override
  public final void releaseChecker() {
  }
}
