package unnamed;

/**
 * Holds only the shared logger for blurry detection.
 */
public final class BlurryDetectionLogger {
    public static final edw LOGGER = edw.j("com/google/android/apps/pixel/resimagesolution/functions/BlurryDetection");
}
