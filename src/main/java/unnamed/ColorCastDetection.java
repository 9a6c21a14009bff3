/*
 * Holds only one public Flogger logger, created from an injected class name string.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class ColorCastDetection {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/pixel/resimagesolution/functions/ColorCastDetection");
}
