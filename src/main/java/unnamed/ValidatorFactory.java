package unnamed;

import java.util.Optional;

/**
 * The id validator of a login mode, if the mode checks ids: the classifiers of
 * {@link HardwareUtils#createAutoChecker} for the mode at the same place.
 */
public final class ValidatorFactory {

    private ValidatorFactory() {
    }

    /** An Optional of the PasswordValidator for mode, empty when the mode checks no ids. */
    public static Optional forMode(ToolMode mode) {
        return HardwareUtils.createAutoChecker(CheckerType.of(mode));
    }
}
