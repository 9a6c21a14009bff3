package unnamed;

/** One color of the color LED check: the color resource the screen shows and the LED color. */
public final class ColorEntry {
    public final int colorResId;
    public final LedColor ledColor;

    public ColorEntry(int colorResId, LedColor ledColor) {
        this.colorResId = colorResId;
        this.ledColor = ledColor;
    }
}
