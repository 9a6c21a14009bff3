package com.google.android.apps.diagnosticstool.checker.audio;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckerActivity;

/** Activity for audio test. */
public final class GroupAudioCheckerActivity extends CheckerActivity {

  /** The audio section's title. */
  @Override
  protected final Integer getTitleResId() {
    return R.string.section_audio;
  }

  /** The audio check's question: pass when the sound was clear, fail when missing or distorted. */
  @Override
  protected final Integer getEventBus() {
    return R.string.audio_manual_message;
  }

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
