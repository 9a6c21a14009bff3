package unnamed;

/**
 * Holds only the logger for device information field checks.
 */
public final class DeviceInformationFieldOperation {
    public static final Logger LOG = Logger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/DeviceInformationFieldOperation");
}
