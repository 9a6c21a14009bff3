package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the dialogs and results of the main build, under the names its screens use. The
 * work is that of the other build's helpers: {@link HardwareUtils} (the result view of a dialog,
 * the login's id validator) and {@link TriageUtils} (a result in the upload JSON, the names of
 * the result list types).
 */
public final class DialogViewFactory {

    private DialogViewFactory() {
    }

    /** The activity a context stands for; a fragment's context is its activity. */
    private static Activity activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalArgumentException("Not an activity context: " + context);
    }

    /** A dialog's content: an icon (a drawable id), a title and a message. */
    public static View createView(Context context, int iconId, String title, String message) {
        return HardwareUtils.inflateResultView(activityOf(context), iconId, title, message);
    }

    public static View createDialogView(Activity activity, int iconId, String title, String message) {
        return createView(activity, iconId, title, message);
    }

    public static View createContentView(Context context, int iconId, String title, String message) {
        return createView(context, iconId, title, message);
    }

    public static View createStatusView(Context context, int iconId, String title, String message) {
        return createView(context, iconId, title, message);
    }

    /** A dialog's content from its own layout, with the layout's title and message filled in. */
    public static View create(Context context, int layoutId, String title, String message) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
        return view;
    }

    /** The login's id validator for a mode, if the mode has one. */
    public static Optional toOptional(ToolMode toolMode) {
        return HardwareUtils.createAutoChecker(CheckerType.of(toolMode));
    }

    /** One result of a checker ("auto" or "manual") as the upload JSON holds it. */
    public static JSONObject buildResultObject(String type, String result, String log, String value, List codes)
            throws JSONException {
        return TriageUtils.buildResultJson(type, result, log, value, codes);
    }

    /** The name of a result list's layout type. */
    public static String layoutName(int layoutType) {
        return TriageUtils.getListTypeName(layoutType);
    }
}
