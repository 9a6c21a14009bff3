/*
 * Holds only the logger for chamber camera field operations; no behaviour is defined here.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class CameraFieldOperation {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation");

}
