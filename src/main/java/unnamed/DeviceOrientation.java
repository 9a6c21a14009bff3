/*
 * Orientation check phases; label names the phase in failure text, and NULL means idle.
 */
package unnamed;

// Represents a device orientation state.
public enum DeviceOrientation {
    NULL("null"),
    PORTRAIT("portrait"),
    LANDSCAPE("landscape");

    public final String label;

    private DeviceOrientation(String label) {
        this.label = label;
    }
}
