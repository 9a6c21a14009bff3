package unnamed;

public final class DisplayTypes {
    /**
     * Fixed order: Common, Outer_Display, Inner_Display. The exact spelling and case are part of
     * each value.
     */
    public static final ImmutableList2 displayTypes = ImmutableList2.of("Common", "Outer_Display", "Inner_Display");
}
