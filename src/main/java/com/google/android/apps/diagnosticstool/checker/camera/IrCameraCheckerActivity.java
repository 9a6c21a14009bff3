/*
 * Binds the shared camera check to the IR camera, whose cameras are looked up as front-facing and
 * must report the LIMITED hardware level.
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import unnamed.CameraLocation;
import com.google.android.apps.diagnosticstool.R;

public class IrCameraCheckerActivity extends CameraCheckerActivity {

  @Override
  protected final Integer getTitleResId() {
    return R.string.ir_camera_check_activity_name;
  }

  @Override
  protected final CameraLocation getEventBus() {
    return CameraLocation.IR_CAMERA;
  }
}
