package unnamed;

/**
 * Only holds the logger for this detection function's tag.
 */
public final class ColorCastDetection {
    public static final AppLogger LOG = AppLogger.k(
            "com/google/android/apps/pixel/resimagesolution/functions/ColorCastDetection");
}
