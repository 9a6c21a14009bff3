// Stand-in for a session of the vendor's extended fingerprint HAL
// (vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint), which this build cannot have: only the
// members the app calls.
package unnamed;

import android.os.RemoteException;

/**
 * A session with the fingerprint daemon. Replies are little-endian: startSession's first int is 0
 * when the session started; a command reply starts with a status int (0 = ok), followed for the
 * inspection commands by a double score and an int result (0 = pass).
 */
public interface FingerprintSession {
    /** Starts (opens) the session; returns the daemon's status reply. */
    byte[] startSession() throws RemoteException;

    /** Sends one command (little-endian ints) and returns the daemon's reply. */
    byte[] sendCommand(byte[] command) throws RemoteException;

    /** The same as startSession, under the name the ultrasonic inspection uses. */
    default byte[] getStatus() throws RemoteException {
        return startSession();
    }

    /** The same as sendCommand, under the name the ultrasonic inspection uses. */
    default byte[] transact(byte[] command) throws RemoteException {
        return sendCommand(command);
    }
}
