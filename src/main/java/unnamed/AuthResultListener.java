package unnamed;

/**
 * Receives the outcome of a biometric prompt or calibration. The one handler has two names, after
 * its two callers (onAuthResult from the prompt, publish from the calibration); each of them
 * passes the result to the other, so a listener overrides exactly one.
 */
public interface AuthResultListener extends ResultPublisher {

    default void onAuthResult(AuthResult result) {
        publish(result);
    }

    @Override
    default void publish(AuthResult result) {
        onAuthResult(result);
    }
}
