package unnamed;

/** String tests of the self-check runners. */
public final class StringMatching {
    private StringMatching() {}

    /** Whether text contains part, case-sensitively; an empty part is contained in any text. */
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
