package unnamed;

/**
 * Holds only a logger; no behavior.
 */
public final class HalServiceUtil {
   public static final fps logger = fps.k("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/HalServiceUtil");
}
