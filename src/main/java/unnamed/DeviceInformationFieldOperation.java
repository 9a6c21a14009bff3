/*
 * Holds only a static Flogger logger, created for the injected class name, and no methods.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class DeviceInformationFieldOperation {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/DeviceInformationFieldOperation");
}
