package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.function.Function;

/**
 * The failure report and the list helpers as some checker screens and result mappers name them
 * (the work is done by {@link TriageUtils}), and the media messages the main screen uploads.
 */
public final class FingerprintChecker {
    private FingerprintChecker() {}

    private static FingerprintChecker instance;

    private DiagnosticsToolApplication application;

    /** The one instance of the process, reading the results of context's application. */
    public static synchronized FingerprintChecker getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintChecker();
        }
        instance.application = (DiagnosticsToolApplication) context.getApplicationContext();
        return instance;
    }

    /**
     * The result messages with media that the upload after a failed run sends: those the
     * application built from the chamber test's results (reportChamberResults).
     */
    public ImmutableList getResults() {
        return application.processedItems;
    }

    /**
     * Reports a failed check: the triage screen for {@code checkName} with {@code codes} checked
     * (outside the triage modes the check finishes).
     */
    public static void showFailure(BaseCheckerActivity activity, String checkName, List codes,
            boolean autoCheck) {
        TriageUtils.openTriageActivity(activity, checkName, ImmutableList.copyOf(codes), autoCheck);
    }

    public static void showFailureDialog(BaseCheckerActivity activity, String checkName,
            List codes, boolean autoCheck) {
        showFailure(activity, checkName, codes, autoCheck);
    }

    /** Reports a failed check with no triage code checked. */
    public static void reportFailure(BaseCheckerActivity activity, String checkName) {
        TriageUtils.openTriageWithCode(activity, checkName);
    }

    /** "2/3" for index 1 of 3; "" when there is only one. */
    public static String computeIndex(long index, long total) {
        return TriageUtils.formatProgress(index, total);
    }

    public static String formatIndex(long index, long total) {
        return TriageUtils.formatProgress(index, total);
    }

    /** The sorted distinct keys of {@code items}. */
    public static ImmutableList sortBy(ImmutableList items, Function keyFunction) {
        return TriageUtils.groupAndSort(items, keyFunction);
    }

    public static ImmutableList filterList(ImmutableList items, Function keyFunction) {
        return TriageUtils.groupAndSort(items, keyFunction);
    }
}
