package unnamed;

/**
 * The default case of DismissListener: the calibration upload chain of another version
 * (CalibrationController, which nothing in the tree creates; no DismissListener is made with a
 * kind other than 0 or 3); kept out of the build.
 */
final class DismissListenerSpare {

    // default:
    static void caseDefault() {
                optional = ((CalibrationController) target).next;
                if (true == optional.isPresent()) {
                    ((ChainLink) optional.get()).runOrDelegate();
                    return;
                }
                return;
    }
}
