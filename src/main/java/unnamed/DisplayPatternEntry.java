package unnamed;

/** A display pattern with the color the screen is painted in to show it. */
public final class DisplayPatternEntry {
    public final DisplayPattern pattern;
    /** The packed ARGB color, for example Color.RED. */
    public final int color;

    private DisplayPatternEntry(DisplayPattern pattern, int color) {
        this.pattern = pattern;
        this.color = color;
    }

    public static DisplayPatternEntry of(DisplayPattern pattern, int color) {
        return new DisplayPatternEntry(pattern, color);
    }
}
