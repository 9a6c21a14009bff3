/*
 * Enumerates the three camera kinds: front, rear and infrared.
 */
package unnamed;

public enum CameraType {
    FRONT_CAMERA,
    REAR_CAMERA,
    IR_CAMERA;

    private CameraType() {
    }
}
