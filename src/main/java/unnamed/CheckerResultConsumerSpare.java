package unnamed;

import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker;

/**
 * The case of CheckerResultConsumer that nothing in the tree creates (the default, any kind
 * outside 0 to 19): another version's fingerprint hidden checker, which observed its
 * authentication results (FingerprintAuthResult) through this observer and handed them to
 * FingerprintHiddenChecker.onAuthResult; this tree's FingerprintHiddenChecker observes its view
 * model's state itself. Kept out of the build.
 */
final class CheckerResultConsumerSpare {

    // default:
    static void caseDefault() {
            // Every kind outside 0 to 19 lands here, so an unknown kind is handled as a
            // fingerprint result.
                FingerprintAuthResult authResult = (FingerprintAuthResult) obj;
                FingerprintHiddenChecker.onAuthResult((FingerprintHiddenChecker) this.target, authResult);
                return;
    }
}
