package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Holds one static Flogger logger, bound to an injected class name, for other classes to log
 * through.
 */
public final class IrcfPeelingDetectionLogger {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/pixel/resimagesolution/functions/IrcfPeelingDetection");
}
