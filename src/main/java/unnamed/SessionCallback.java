package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.CustomMainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the self-diagnostics session tells its screen: its progress in percent and its end, which
 * shows the result panel with the results that the application recorded.
 */
public final class SessionCallback {
    public final CustomMainActivity activity;

    public SessionCallback(CustomMainActivity activity, Object unused) {
        this.activity = activity;
    }

    public final void onProgress(int percent) {
        activity.setProgressPercent(percent);
    }

    /** Lists each recorded result (its name and the outcome of its first side) on the result panel. */
    public final void onFinished() {
        JSONArray recorded = activity.app.resultArray;
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < recorded.length(); i++) {
            JSONObject entry = recorded.optJSONObject(i);
            String result = entry.optJSONArray("result").optJSONObject(0).optString("result");
            int label = "pass".equals(result) ? R.string.checker_result_pass_inspection
                    : "fail".equals(result) ? R.string.checker_result_fail_inspection
                    : R.string.checker_result_not_ready_inspection;
            lines.append(i == 0 ? "" : "\n").append(entry.optString("name")).append(": ")
                    .append(activity.getString(label));
        }
        activity.summaryText.setText(R.string.result_summary_title);
        activity.footerText.setText(lines);
        activity.showState(3);
    }
}
