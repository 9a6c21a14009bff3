/*
 * Builds what foreground NFC dispatch needs for one activity. That is a PendingIntent that
 * relaunches the same activity class as single-top, plus filters for the NDEF, tech and tag
 * discovered actions. The adapter, activity, intent and filters are exposed as public fields, and
 * the class makes no adapter calls itself.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import com.google.common.flogger.GoogleLogger;

public final class NfcDispatchManager {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/nfcdetect/NfcDispatchManager");
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final PendingIntent pendingIntent;
    public final IntentFilter[] intentFilters;
    public NfcDispatchManager(NfcAdapter nfcAdapter, Activity nfcCheckerActivity) {
        this.nfcAdapter = nfcAdapter;
        this.activity = nfcCheckerActivity;
        Class<?> cls = nfcCheckerActivity.getClass();
        // SINGLE_TOP delivers a tag intent to the running activity through onNewIntent instead of
        // stacking a new copy. FLAG_MUTABLE lets the system fill in the tag extras, and
        // CANCEL_CURRENT replaces any earlier PendingIntent for the same intent.
        this.pendingIntent = PendingIntent.getActivity(
                nfcCheckerActivity, 0, new Intent(nfcCheckerActivity, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE); 
        this.intentFilters = createNfcIntentFilters();
    }
    private static final IntentFilter[] createNfcIntentFilters() {
        IntentFilter intentFilter = new IntentFilter("android.nfc.action.NDEF_DISCOVERED");
        IntentFilter intentFilter2 = new IntentFilter("android.nfc.action.TECH_DISCOVERED");
        IntentFilter intentFilter3 = new IntentFilter("android.nfc.action.TAG_DISCOVERED");
        // The tech and tag filters get the DEFAULT category, while the NDEF filter matches by data
        // type instead.
        intentFilter2.addCategory("android.intent.category.DEFAULT");
        intentFilter3.addCategory("android.intent.category.DEFAULT");
        try {
            // The wildcard lets the NDEF filter match any payload type. If this throws, the error
            // is logged and the NDEF filter is still returned, without a data type.
            intentFilter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException exception) {
            logger.atSevere().withCause(exception).
                    withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/nfcdetect/NfcDispatchManager",
                            "initializeNfcFilter", 54, "NfcDispatchManager.java").
                    log("addDataType error");
        }
        return new IntentFilter[]{intentFilter, intentFilter2, intentFilter3};
    }
}
