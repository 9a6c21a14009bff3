/*
 * An animator listener that, when the animation ends, shows the owner's content view or removes it
 * from layout with GONE, as the hide flag says.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  final BaseLoginActivity owner;
  final boolean hide;

  public VisibilityAnimatorListener(final BaseLoginActivity owner, final boolean hide) {
    this.hide = hide;
    this.owner = owner;
  }

  @Override
  public final void onAnimationEnd(final Animator animator) {
    // hide true gives GONE and false gives VISIBLE; nothing changes when the animation starts.
    this.owner.contentView.setVisibility(true != this.hide ? View.VISIBLE : View.GONE);
  }
}
