/*
 * Opens the camera app's still-image screen, asking for the front camera, for the front capture
 * check. getEventBus builds the intent, getTestName and getTestCategory read the labels from
 * string resources, and onCreate sets the subtitle and header.
 */
package com.google.android.apps.diagnosticstool.checker.inromcamera;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckActivityBase;

public final class FrontCameraCaptureCheckerActivity extends CheckActivityBase {
  @Override
  public final Intent getEventBus() {
    Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
    // The front camera is asked for only through this extra; the action is the same still-image
    // one the rear check uses.
    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    // Keeps the camera out of recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public final String getTestName() {
    return getString(R.string.camera_front_capture_name);
  }

  @Override
  public final String getTestCategory() {
    return getString(R.string.camera_front_capture_category_name);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSubtitleText(R.string.camera_front_capture_check_subtitle);
    setHeaderText(R.string.camera_front_capture_check_header);
  }
}
