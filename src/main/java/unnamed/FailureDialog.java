package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reports a failed check of a screen built on BaseActivity, as DialogUtils.showFailureDialog does
 * for the checker screens: in the triage modes the triage screen opens for the check with its
 * failing codes checked, and the screen publishes its result with the codes the user ticked there
 * (its triageCodes, as ResultCallback hands a checker screen its hardwareSpecs) once the user
 * confirms; outside them the result is published at once.
 */
public final class FailureDialog {
    private FailureDialog() {
    }

    public static void show(BaseActivity activity, String checkName, ImmutableList codes, boolean autoCheck) {
        if (!FeatureFlags.isAspEffaOrEndUserMode()) {
            activity.publishResult();
            return;
        }
        Intent intent = new Intent(activity, TriageCodesActivity.class);
        intent.putExtra("check_name", checkName);
        intent.putStringArrayListExtra("failure triage code", new ArrayList(codes));
        intent.putExtra("auto check triage code", autoCheck);
        intent.putExtra("triage sub group", "");
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("failure_dialog_" + checkName,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get().unregister();
                    // -1 is RESULT_OK: the user confirmed the triage codes.
                    if (result.getResultCode() == -1) {
                        if (result.getData() != null) {
                            activity.triageCodes = ImmutableList.copyOf(
                                    result.getData().getStringArrayListExtra("checked triage code"));
                        }
                        activity.publishResult();
                    }
                }));
        launcher.get().launch(intent);
    }
}
