/*
 * Binds the shared camera check to the rear camera; this title and type turn on the sensor and
 * autofocus lines and the delayed report.
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import unnamed.CameraLocation;
import com.google.android.apps.diagnosticstool.R;

public final class RearCameraCheckerActivity extends CameraCheckerActivity {

  @Override
  protected final Integer getTitleResId() {
    return R.string.rear_camera_check_activity_name;
  }

  @Override
  protected final CameraLocation getEventBus() {
    return CameraLocation.REAR_CAMERA;
  }
}
