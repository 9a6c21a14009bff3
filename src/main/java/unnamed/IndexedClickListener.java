package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;

import java.util.ArrayList;

/**
 * Click handler of the media-combo screens (BaseCheckerActivity2), picked by kind. Kind 20 is the
 * action button: it starts the guide overlay service with the screen's steps and binds to it (the
 * same as ClickListener case 0 does for GuideActivity, the other version of this screen).
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final int kind;
    public final Object target;

    public IndexedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 20: {
                BaseCheckerActivity2 activity = (BaseCheckerActivity2) this.target;
                // Disabled so a second click cannot start and bind the service again; the
                // connection's disconnect (ServiceConnectionHandler 1) enables it again.
                activity.actionButton.setEnabled(false);
                Intent intent = new Intent(activity.getApplicationContext(), MediaComboGuideService.class);
                intent.putParcelableArrayListExtra("step_list", new ArrayList<>(activity.items));
                // Started before binding so the service keeps running after unbind; flag 1 is
                // Context.BIND_AUTO_CREATE.
                activity.startService(intent);
                activity.getApplicationContext().bindService(intent, activity.serviceConnection, 1);
                return;
            }
            default:
                throw new IllegalArgumentException("IndexedClickListener kind " + this.kind);
        }
    }
}
