package unnamed;

/**
 * A handle on the application through which the ultrasonic fingerprint calibration reaches the
 * boost data layer service (the application's signal requests): it holds the application as its
 * target.
 */
public final class WindowSession {

    public final Object target;

    /** The same target, under the name the optical UDFPS boost inspection reads it by. */
    public final Object value;

    /** A handle on target; the second argument is not used. */
    public WindowSession(Object target, byte[] unused) {
        this.target = target;
        this.value = target;
    }

    /**
     * Asks the boost data layer for an ultrasonic bin calibration test (method 0) on the given
     * bin; task hears the outcome. False if the request could not be sent.
     */
    public boolean sendUltrasonicTest(int bin, SignalCallback task) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("input_hardware_type", 2);
        bundle.putInt("input_ultrasonic_method_id", 0);
        bundle.putInt("input_ultrasonic_bin_value", bin);
        return ((com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication) this.target)
                .requestSignalTask(9, 9, 3, bundle, task);
    }
}
