// Stand-in for the device ids of the touch GIA service (com.google.input.gia.core), which this
// build cannot have. The ids are assumed (0 for the primary panel, 1 for the secondary one).
package unnamed;

/** A touch panel as the GIA service names it. */
public enum GiaDevice {
    TOUCH_PANEL_PRIMARY(0),
    TOUCH_PANEL_SECONDARY(1);

    /** The device id passed to IGiaService.selfTest and calibrate. */
    public final int id;

    GiaDevice(int id) {
        this.id = id;
    }
}
