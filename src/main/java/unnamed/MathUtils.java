package unnamed;

import java.util.List;

/** Sizes of the media an analysis result carries. */
public final class MathUtils {

    private MathUtils() {}

    /**
     * The size of the media (FloatSeriesMessage) in KiB: each file's bytes plus four bytes per
     * value it carries (DoubleValueExtractor kind 7). An empty list gives 0.
     */
    public static double sizeInKb(List media) {
        return media.stream().mapToDouble(new DoubleValueExtractor(7)).sum();
    }
}
