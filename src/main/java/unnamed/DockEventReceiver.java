/*
 * Turns dock broadcasts into a docked flag. For a DOCK_EVENT intent it reads the dock-state extra
 * and sets true or false on the holder's dockStateTracker, where observers of that LiveData see
 * it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class DockEventReceiver extends BroadcastReceiver {
    final DockStateHolder dockStateListener;
    public DockEventReceiver(DockStateHolder dockStateListener) {
        this.dockStateListener = dockStateListener;
    }
    @Override
    public final void onReceive(Context receiverContext, Intent receiverIntent) {
        boolean hasDockAction = Objects.equals(receiverIntent.getAction(), "android.intent.action.DOCK_EVENT");
        if (hasDockAction) {
            // A missing extra gives -1, which counts as docked, because only 0 means undocked.
            int dockState = receiverIntent.getIntExtra("android.intent.extra.DOCK_STATE", -1); 
            boolean isDocked = dockState != 0;
            DockStateHolder listener = this.dockStateListener;
            listener.dockStateTracker.setValue(isDocked);
        }
    }
}
