package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Helper class for ChamberTouch json fields related operations.
 */
public final class ChamberTouchFields {
    /**
     * The class declares only this logger, tagged with the field-operation class name.
     */
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberTouchFieldOperation");
}
