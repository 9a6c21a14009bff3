package unnamed;

import androidx.camera.core.CameraSelector;

/**
 * The way the camera under test faces: the front (display side) or the rear camera. CameraXOperation
 * opens the default CameraX camera facing that way.
 */
public enum CameraOrientation {
    FRONT(CameraSelector.DEFAULT_FRONT_CAMERA),
    REAR(CameraSelector.DEFAULT_BACK_CAMERA);

    /** The CameraX selector of the default camera facing this way. */
    public final CameraSelector cameraSelector;

    CameraOrientation(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }
}
