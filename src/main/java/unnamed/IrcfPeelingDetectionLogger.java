package unnamed;

/**
 * Holds only the shared logger for IRCF peeling detection.
 */
public final class IrcfPeelingDetectionLogger {
    public static final edw LOGGER = edw.j("com/google/android/apps/pixel/resimagesolution/functions/IrcfPeelingDetection");
}
