package unnamed;

/**
 * The accelerometer's checker that SensorCheckerFactory kind 1 makes for each hardware spec
 * (SwitchingFunction kind 8; the spec's content is not read): the three-axis rule of
 * ThreeAxisChecker, which passes once each axis has changed often enough.
 */
public final class DefaultSpecResult extends ThreeAxisChecker {
    public DefaultSpecResult() {
    }
}
