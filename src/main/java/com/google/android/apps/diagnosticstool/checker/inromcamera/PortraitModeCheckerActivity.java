/*
 * Opens the camera app's still-image screen with a portrait mode extra for the portrait check.
 * getEventBus builds the intent, getTestName and getTestCategory read the labels from string
 * resources, and onCreate sets the subtitle and header.
 */
package com.google.android.apps.diagnosticstool.checker.inromcamera;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckActivityBase;

public final class PortraitModeCheckerActivity extends CheckActivityBase {
  @Override
  public final Intent getEventBus() {
    Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
    // Same extra key as the panorama check, with "PORTRAIT" as its value.
    intent.putExtra("android.intent.extra.STILL_IMAGE_MODE", "PORTRAIT");
    // Keeps the camera out of recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public final String getTestName() {
    return getString(R.string.camera_portrait_name);
  }

  @Override
  public final String getTestCategory() {
    return getString(R.string.camera_portrait_category_name);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSubtitleText(R.string.camera_portrait_check_subtitle);
    setHeaderText(R.string.camera_portrait_check_header);
  }
}
