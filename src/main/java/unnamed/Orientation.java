package unnamed;

/**
 * How the device lies in the chamber while the test unit runs its touch check; the check hands
 * value to the touch service as its check mode.
 */
public enum Orientation {
    FACE_UP(0);

    public final int value;

    Orientation(int value) {
        this.value = value;
    }
}
