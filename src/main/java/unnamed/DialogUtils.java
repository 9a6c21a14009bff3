package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * The checkers' entry to the failure and triage screens, the pass/fail confirm dialog and the
 * triage-code helpers. The work is done by {@link TriageUtils}, {@link ConfirmDialogFragment} and
 * the application's {@link TriageCodeCollection}; this class gives them the names the checkers
 * call.
 */
public final class DialogUtils {
    /** The tag the confirm dialog is shown under. */
    public static final String EMPTY = ConfirmDialogFragment.EMPTY;

    /** The touch self-test api's second dependency (it keeps none); the boost-data service makes it. */
    DialogUtils() {}

    /**
     * Reports a failed check: opens the triage screen for {@code checkName} with the failing
     * triage codes checked (or, outside the triage modes, finishes the check).
     *
     * @param autoCheck whether the codes come from the automatic part of the check
     */
    public static void show(BaseCheckerActivity activity, String checkName, List codes,
            boolean autoCheck) {
        TriageUtils.openTriageActivity(activity, checkName, ImmutableList.copyOf(codes), autoCheck);
    }

    public static void showFailureDialog(BaseCheckerActivity activity, String checkName,
            List codes, boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    public static void showErrorDialog(BaseCheckerActivity activity, String checkName, List codes,
            boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    public static void showResultDialog(BaseCheckerActivity activity, String checkName,
            List codes, boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    public static void showDetailDialog(BaseCheckerActivity activity, String checkName,
            List codes, boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    /**
     * A hint: {@code message} in a dialog whose OK ends the check as a fail, opening the triage
     * screen of the check ({@link BaseCheckerActivity#getCheckName}) with {@code codes} checked.
     */
    public static void showDialog(BaseCheckerActivity activity, String message, List codes,
            boolean autoCheck) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> show(activity, activity.getCheckName(), codes, autoCheck))
                .show();
    }

    public static void showReportDialog(BaseCheckerActivity activity, String checkName,
            List codes, boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    public static void showFailureCodesDialog(BaseCheckerActivity activity, String checkName,
            List codes, boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    /** The result screen's exit: the triage screen with the check's codes. */
    public static void setUpExitDialog(BaseCheckerActivity activity, String checkName, List codes,
            boolean autoCheck) {
        show(activity, checkName, codes, autoCheck);
    }

    /** Reports a failed check with no triage code checked. */
    public static void showFailDialog(BaseCheckerActivity activity, String checkName) {
        TriageUtils.openTriageWithCode(activity, checkName);
    }

    public static void showMessageDialog(BaseCheckerActivity activity, String message) {
        TriageUtils.openTriageWithCode(activity, message);
    }

    public static void showMessage(BaseCheckerActivity activity, String message) {
        TriageUtils.openTriageWithCode(activity, message);
    }

    public static void showFailureMessage(BaseCheckerActivity activity, String message) {
        TriageUtils.openTriageWithCode(activity, message);
    }

    /** Starts a screen whose result comes back to the checker. */
    public static void startActivity(BaseCheckerActivity activity, Intent intent) {
        activity.resultLauncher.launch(intent);
    }

    /** The pass/fail confirm dialog; its buttons answer {@code callback}. */
    public static ConfirmDialogFragment newInstance(String title, String message,
            CallbackBase callback) {
        return ConfirmDialogFragment.newInstance(title, message, callback);
    }

    /** The application's triage-code table. */
    public static TriageCodeCollection getTriageCodeCollection(Context context) {
        return ((DiagnosticsToolApplication) context.getApplicationContext()).getTriageCodes();
    }

    public static TriageCodeCollection loadTriageCodes(Context context) {
        return getTriageCodeCollection(context);
    }

    /** A triage code as the current phase shows it ("T12" may read "Q12" or "F12"). */
    public static String formatCode(String code) {
        return TriageUtils.replaceTestResultCode(code);
    }

    /** Percent by which {@code value} lies outside [lower, upper]; 0 inside. */
    public static double computeScore(double value, double lower, double upper) {
        return TriageUtils.computeErrorPercent(value, lower, upper);
    }

    public static double computePeakValue(double value, double lower, double upper) {
        return TriageUtils.computeErrorPercent(value, lower, upper);
    }

    /** A labelled score of the error percent, when it passes the lowest threshold. */
    public static Optional createMessageOptional(Context context, int titleRes, int messageRes,
            double errorPercent) {
        return TriageUtils.createScoreLabel(context, titleRes, messageRes, errorPercent);
    }

    /** The sorted distinct keys of {@code items}. */
    public static ImmutableList groupBy(ImmutableList items, Function keyFunction) {
        return TriageUtils.groupAndSort(items, keyFunction);
    }

    /** "2/3" for index 1 of 3; "" when there is only one. */
    public static String getPosition(long index, long total) {
        return TriageUtils.formatProgress(index, total);
    }
}
