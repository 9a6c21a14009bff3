/*
 * Handles dialog input for the active edge checker activity by storing the text in its result
 * holder, then fetching the activity's event bus.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.sensor.activeedge.ActiveEdgeCheckerActivity;

public final class ActiveEdgeListener extends DialogAction {
    final ActiveEdgeCheckerActivity activity;

    public ActiveEdgeListener(ActiveEdgeCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInput(String input) {
        this.activity.resultHolder.result = input;
        this.activity.getEventBus();
    }
}
