package unnamed;

import android.content.Context;

/**
 * Members of VibratorHardwareUtils of another version that nothing in the tree reads or calls: a
 * SharedComponent (a class the tree does not have) and the triage-code set of a provider whose
 * getTriageCodeSet returned a TriageCodeSet (this tree's TriageCodeSetProvider gives a
 * TriageCodesBuilder). Kept out of the build.
 */
final class VibratorHardwareUtilsSpare {
    public static SharedComponent sharedComponent;

    public static TriageCodeSet getTriageCodeSet(Context context) {
        // The application context must implement TriageCodeSetProvider, or the cast throws
        // ClassCastException.
        return ((TriageCodeSetProvider) context.getApplicationContext()).getTriageCodeSet();
    }
}
