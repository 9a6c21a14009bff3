/*
 * Lists the three camera positions a check can target, one constant each.
 */
package unnamed;

public enum CameraLocation {
    FRONT_CAMERA,
    REAR_CAMERA,
    IR_CAMERA
}
