package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.diagnosticstool.main.MainActivity;

/**
 * Receives the system's request to close dialogs (ACTION_CLOSE_SYSTEM_DIALOGS, sent for example
 * when the home key is pressed) and closes the main screen's exit dialog.
 */
public final class CloseDialogReceiver extends BroadcastReceiver {

    private final MainActivity activity;

    public CloseDialogReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())) {
            this.activity.dismissExitDialog();
        }
    }
}
