package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener for the progress view's fade. When the fade ends it sets the view VISIBLE if
 * visible is true and GONE otherwise, so a faded-out view stops taking layout space.
 */
final class ViewFadeListener extends AnimatorListenerAdapter {
    final BaseLoginActivity host;
    final boolean visible;

    public ViewFadeListener(BaseLoginActivity host, boolean visible) {
        this.visible = visible;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        boolean show = visible;
        host.progressView.setVisibility(true != show ? View.GONE : View.VISIBLE);
    }
}
