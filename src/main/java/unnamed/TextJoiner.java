package unnamed;

/** Joins texts with commas, for example the prediction types of a display run. */
public final class TextJoiner {

    private TextJoiner() {}

    public static String join(Iterable<? extends CharSequence> texts) {
        return String.join(",", texts);
    }
}
