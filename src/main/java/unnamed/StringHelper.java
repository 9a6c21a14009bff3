package unnamed;

import java.util.List;

/** The audio checkers' text helpers: a numbered name and a one-line log of their entries. */
public final class StringHelper {
    private StringHelper() {}

    /** The name of the {@code index}-th item, e.g. (2, "Speaker") gives "Speaker2". */
    public static String concat(int index, String name) {
        return name + index;
    }

    /** The entries on one line, separated by ", " ("" when there is none). */
    public static String join(List<String> entries) {
        return String.join(", ", entries);
    }
}
