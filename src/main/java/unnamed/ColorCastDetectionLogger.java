package unnamed;

/**
 * Holds only the shared logger for color cast detection.
 */
public final class ColorCastDetectionLogger {
    public static final edw LOGGER = edw.j("com/google/android/apps/pixel/resimagesolution/functions/ColorCastDetection");
}
