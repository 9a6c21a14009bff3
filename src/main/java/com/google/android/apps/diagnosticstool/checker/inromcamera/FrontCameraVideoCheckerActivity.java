/*
 * Opens the camera app's video screen, asking for the front camera, for the front video check.
 * getEventBus builds the intent, getTestName and getTestCategory read the labels from string
 * resources, and onCreate sets the subtitle and header.
 */
package com.google.android.apps.diagnosticstool.checker.inromcamera;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckActivityBase;

public final class FrontCameraVideoCheckerActivity extends CheckActivityBase {
  @Override
  public final Intent getEventBus() {
    Intent intent = new Intent("android.media.action.VIDEO_CAMERA");
    // The same front-camera extra as the front capture check, set here on a video action.
    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    // Keeps the camera out of recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public final String getTestName() {
    return getString(R.string.camera_front_video_name);
  }

  @Override
  public final String getTestCategory() {
    return getString(R.string.camera_front_video_hdr_name);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSubtitleText(R.string.camera_front_video_check_subtitle);
    setHeaderText(R.string.camera_front_video_check_header);
  }
}
