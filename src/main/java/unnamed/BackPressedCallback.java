/*
 * Back-press callback, enabled from construction, whose empty handler swallows back presses while
 * enabled.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
