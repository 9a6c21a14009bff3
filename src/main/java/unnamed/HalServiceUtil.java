package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Holds only a logger; no behavior.
 */
public final class HalServiceUtil {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/HalServiceUtil");
   /** The same logger, under the name the ultrasonic inspection uses. */
   public static final GoogleLogger LOGGER = logger;
}
