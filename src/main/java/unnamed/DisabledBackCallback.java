/*
 * Back-press callback, enabled from construction, that consumes each press and does nothing, so
 * back navigation is blocked while it is registered.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class DisabledBackCallback extends OnBackPressedCallback {

    public DisabledBackCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
