package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.CustomMainActivity;

import java.util.Map;

/**
 * What the self-diagnostics session tells its screen: its progress in percent and its end, which
 * shows the result panel with the outcome of each check the session ran.
 */
public final class SessionCallback {
    public final CustomMainActivity activity;

    public SessionCallback(CustomMainActivity activity, Object unused) {
        this.activity = activity;
    }

    public final void onProgress(int percent) {
        activity.setProgressPercent(percent);
    }

    /** Lists each check the session ran (its name and outcome, in the run's order) on the result panel. */
    public final void onFinished(Map<String, String> outcomes) {
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<String, String> outcome : outcomes.entrySet()) {
            String result = outcome.getValue();
            int label = "pass".equals(result) ? R.string.checker_result_pass_inspection
                    : "fail".equals(result) ? R.string.checker_result_fail_inspection
                    : R.string.checker_result_not_ready_inspection;
            lines.append(lines.length() == 0 ? "" : "\n").append(outcome.getKey()).append(": ")
                    .append(activity.getString(label));
        }
        activity.summaryText.setText(R.string.result_summary_title);
        activity.footerText.setText(lines);
        activity.showState(3);
    }
}
