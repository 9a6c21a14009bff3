package unnamed;

/**
 * The position of a result item among its component's items, as the result screens show it:
 * TriageUtils.formatProgress, under the name the audio isolation results (AnalysisFunction 2) use.
 */
public final class PositionUtils {

    private PositionUtils() {}

    /** Index 0 of 3 gives "1/3"; a total of 1 or less gives "". */
    public static String positionOf(long index, long total) {
        return TriageUtils.formatProgress(index, total);
    }
}
