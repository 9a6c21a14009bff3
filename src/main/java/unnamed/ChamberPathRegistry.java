/*
 * Holds chamber path lookups per TestType: a fixed map of the display prefix, and a PATHS EnumMap
 * that getPath reads with an empty-string default and hasPath checks by key.
 */
package unnamed;


import java.util.EnumMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class ChamberPathRegistry {
    public static final ImmutableMap DISPLAY_PATH_PREFIX;
    public static final Map PATHS;

    static {
        ImmutableMap result = ImmutableMap.of(TestType.AUTO_DISPLAY, "chamber/display/");
        DISPLAY_PATH_PREFIX = result;
        // Created empty and filled by nothing here, so until entries are put, getPath returns ""
        // and hasPath returns false.
        PATHS = new EnumMap(TestType.class);
    }

    public static String getPath(TestType testType) {
        return (String) ChamberPathRegistry.PATHS.getOrDefault(testType, "");
    }

    public static boolean hasPath(TestType testType) {
        return ChamberPathRegistry.PATHS.containsKey(testType);
    }
}
