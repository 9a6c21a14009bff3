/*
 * Binds the shared camera check to the front camera by supplying its title resource and the
 * FRONT_CAMERA type that onCreate reads.
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import unnamed.CameraLocation;
import com.google.android.apps.diagnosticstool.R;

public final class FrontCameraCheckerActivity extends CameraCheckerActivity {

  @Override
  protected final Integer getTitleResId() {
    return R.string.front_camera_check_activity_name;
  }

  @Override
  protected final CameraLocation getEventBus() {
    return CameraLocation.FRONT_CAMERA;
  }
}
