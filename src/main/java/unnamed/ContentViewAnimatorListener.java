/*
 * When its animation ends, hides the host's content view if hide is true and otherwise makes it
 * visible again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ContentViewAnimatorListener extends AnimatorListenerAdapter {
  final boolean hide;
  
  final BaseLoginActivity host;
  
  public ContentViewAnimatorListener(BaseLoginActivity host, boolean hide) {
    this.hide = hide;
    this.host = host;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    boolean bool = this.hide;
    int i = 0;
    // 8 is View.GONE, which hides the view and frees its layout space; 0, the default, is
    // View.VISIBLE.
    if (true == bool)
      i = 8; 
    this.host.contentView.setVisibility(i);
  }
}
