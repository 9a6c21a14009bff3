/*
 * Holds only a public logger, named after the chamber camera res field operation.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class ChamberCameraResTag {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraResFieldOperation");

}
