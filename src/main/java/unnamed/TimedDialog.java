/*
 * A flow step whose allowed action shows a status dialog for a fixed time. ActionRunnable2 kind 0
 * shows the dialog and dismisses it after TIMEOUT. The dismiss listener registered here,
 * DismissHandler kind 0, then passes the step's fallback to ActionConsumer2. The dialog cannot be
 * cancelled and its buttons are hidden, so the timer is how it closes.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import java.time.Duration;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class TimedDialog extends FlowStep {
    public static final Duration TIMEOUT;
    public final AlertDialog dialog;
    public final View view;

    static {
        // Three seconds, which ActionRunnable2 reads as 3000 ms.
        Duration ofSeconds = Duration.ofSeconds(3L);
        TIMEOUT = ofSeconds;
    }

    public TimedDialog(BaseActivity activity) {
        Resources activityResources = activity.getResources();
        String uuid3CheckStartedText = activityResources.getString(2132017346);
        String uuid3CheckFailedText = activity.getString(2132017345);
        int checkFailedIconId = 2131230966;
        this.view = DialogViewFactory.createStatusView(
                activity,
                checkFailedIconId,
                uuid3CheckStartedText,
                uuid3CheckFailedText);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, 2132083078);
        dialogBuilder.setView(this.view);
        dialogBuilder.setCancelable(false);
        DismissHandler dismissHandler = new DismissHandler(this, 0);
        dialogBuilder.setOnDismissListener(dismissHandler);
        AlertDialog checkDialog = dialogBuilder.create();
        this.dialog = checkDialog;
        ActionRunnable2 actionRunnable = new ActionRunnable2(this, 0);
        this.onAllowed = actionRunnable;
    }
}
