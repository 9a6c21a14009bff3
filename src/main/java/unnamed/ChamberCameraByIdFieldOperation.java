package unnamed;

import com.google.common.flogger.GoogleLogger;

/** The log of the camera-by-id part of the chamber's server configuration (CameraByIdFieldOperation). */
public final class ChamberCameraByIdFieldOperation {

    public static final GoogleLogger LOG = CameraByIdFieldOperation.logger;
    public static final GoogleLogger LOGGER = LOG;

    private ChamberCameraByIdFieldOperation() {
    }
}
