package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs when an activity gets its context, before onCreate. Kind 3: an injected activity is injected
 * once: it marks itself injected and reaches the graph (the application's component), so the
 * graph is built before the activity uses it.
 */
public final class ContextListener implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public ContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind != 3) {
            throw new IllegalArgumentException("No context listener of kind " + kind);
        }
        InjectedActivity activity = (InjectedActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            if (activity.getApplication() instanceof Injectable) {
                activity.getInjectedObject();
            }
        }
    }
}
