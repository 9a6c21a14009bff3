package unnamed;

import java.util.List;
import java.util.function.Function;

/** The mappings the golden unit's display runner builds its pattern file lists with. */
public final class ImageAnalysisCollectors {
    /** A DisplayPattern to its name (the key of the pattern's capture files). */
    public static final Function PATTERN_NAME = pattern -> ((DisplayPattern) pattern).patternName;
    /** A list of capture file names to a stream of them. */
    public static final Function LIST_STREAM = list -> ((List) list).stream();

    private ImageAnalysisCollectors() {}
}
