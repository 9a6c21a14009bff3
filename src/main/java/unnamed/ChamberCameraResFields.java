package unnamed;

/**
 * Helper class for ChamberCameraRes json fields related operations.
 */
public final class ChamberCameraResFields {
    /**
     * The class declares only this logger, tagged with the field-operation class name.
     */
    public static final Logger2 logger =
            Logger2.forClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraResFieldOperation");
}
