/*
 * Opens the camera app's still-image screen for the fifty-megapixel capture check. getEventBus
 * builds the intent, getTestName and getTestCategory read the labels from string resources, and
 * onCreate sets the subtitle and header after the base setup.
 */
package com.google.android.apps.diagnosticstool.checker.inromcamera;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckActivityBase;

public final class FiftyMegapixelCaptureCheckerActivity extends CheckActivityBase {
  @Override
  public final Intent getEventBus() {
    // No resolution extra is set, so this intent matches the rear capture check's; only the labels
    // differ.
    Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
    // The camera screen stays out of the recents list.
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public final String getTestName() {
    return getString(R.string.camera_fiftymp_capture_name);
  }

  @Override
  public final String getTestCategory() {
    return getString(R.string.camera_fiftymp_capture_category_name);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSubtitleText(R.string.camera_fiftymp_capture_check_subtitle);
    setHeaderText(R.string.camera_fiftymp_capture_check_header);
  }
}
