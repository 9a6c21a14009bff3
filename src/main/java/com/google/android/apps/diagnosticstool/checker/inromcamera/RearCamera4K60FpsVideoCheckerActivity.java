/*
 * Opens the camera app's video screen for the rear 4K 60 fps video check. getEventBus builds the
 * intent, getTestName and getTestCategory read the labels from string resources, and onCreate sets
 * the subtitle and header.
 */
package com.google.android.apps.diagnosticstool.checker.inromcamera;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckActivityBase;

public final class RearCamera4K60FpsVideoCheckerActivity extends CheckActivityBase {
  @Override
  public final Intent getEventBus() {
    // No frame-rate or resolution extra is set, so this intent matches the rear video check's;
    // only the labels differ.
    Intent intent = new Intent("android.media.action.VIDEO_CAMERA");
    // Keeps the camera out of recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public final String getTestName() {
    return getString(R.string.camera_rear_video_60fps_name);
  }

  @Override
  public final String getTestCategory() {
    return getString(R.string.camera_rear_video_60fps_high_video_quality_name);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSubtitleText(R.string.camera_rear_video_60fps_check_subtitle);
    setHeaderText(R.string.camera_rear_video_60fps_check_header);
  }
}
