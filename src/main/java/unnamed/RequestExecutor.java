/*
 * Talks to the fingerprint session through little-endian byte buffers and reduces each reply to a
 * boolean. openFramework reads the first int of the session status. runBgeInspection sends an
 * eight-byte request and parses the reply with parseInspectionResult. Every failure is logged and
 * turned into false, including a null session, an exception from the session or a reply too short
 * to read, so callers see only success or failure.
 */
package unnamed;

import android.os.RemoteException;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.flogger.GoogleLogger;

/**
 * Provide request to fingerprint HAL
 */
public final class RequestExecutor {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor");

    private final FingerprintSession session;

    public RequestExecutor(FingerprintSession session) {
        this.session = session;
    }

    /**
     * Reply layout read here: an int status, then, only when the status is 0, a double score and
     * an int result, 16 bytes in all. Example: a 16-byte reply with status 0 and result 0 gives
     * true whatever the score. A reply with status 2 gives false after reading four bytes. A
     * 4-byte reply with status 0 underflows on the double and gives false.
     */
    private static boolean parseInspectionResult(byte[] value) {
        int inspectionStatus;
        double inspectionTestScore;
        int inspectionResult;
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(value);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            inspectionStatus = byteBuffer.getInt();
            if (inspectionStatus == 0) {
                inspectionTestScore = byteBuffer.getDouble();
                inspectionResult = byteBuffer.getInt();
            } else {
                // A nonzero status forces a failing result and a zero score, so the log line below
                // still has values to print.
                inspectionResult = 1;
                inspectionTestScore = 0.0;
            }
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "parseBinInspectionResult", 87, "RequestExecutor.java").log("Inspection Status: %d, Score : %.4f, Result: %d", inspectionStatus, inspectionTestScore, inspectionResult);
        } catch (NullPointerException | BufferUnderflowException e) {
            LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "parseBinInspectionResult", 91, "RequestExecutor.java").log("Exception when parsing the result of the inspection.");
            return false;
        } 
        // Reached only when parsing succeeded, and both ints must be 0 for true.
        return inspectionStatus == 0 && inspectionResult == 0;
    }

    /** = openFramework() (the inspection task's name for it). */
    public final boolean open() {
        return openFramework();
    }

    /** = runBgeInspection() (the inspection task's name for it). */
    public final boolean runCheck() {
        return runBgeInspection();
    }

    public final boolean runBgeInspection() {
        LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "bgeBinInspection", 60, "RequestExecutor.java").log("run bgeBinInspection");
        byte[] response;
        try {
            // The request is two little-endian ints, 90 then 0, which fill exactly the eight
            // allocated bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            byteBuffer.putInt(90);
            byteBuffer.putInt(0);
            // A null session throws NullPointerException here, and the catch turns it into false.
            response = session.transact(byteBuffer.array());
        } catch (NullPointerException | RemoteException | BufferUnderflowException | BufferOverflowException e) {
            LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "bgeBinInspection", 71, "RequestExecutor.java").log("Exception in bgeBinInspection");
            return false;
        }
        return parseInspectionResult(response);
    }

    public final boolean openFramework() {
        LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "openFramework", 37, "RequestExecutor.java").log("openFramework");
        try {
            // A null status array makes wrap throw NullPointerException, and an array shorter than
            // four bytes makes getInt underflow; both end as false.
            ByteBuffer byteBuffer = ByteBuffer.wrap(session.getStatus());
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            int status = byteBuffer.getInt();
            boolean openFrameworkSuccess = status == 0;
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "openFramework", 43, "RequestExecutor.java").log("Open framework status: %s", openFrameworkSuccess);
            return openFrameworkSuccess;
        } catch (NullPointerException | RemoteException | BufferUnderflowException | BufferOverflowException e) {
            LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/RequestExecutor", "openFramework", 49, "RequestExecutor.java").log("Exception in openFramework");
            return false;
        }
    }
}
