/*
 * When its animation ends, shows the host's progress view if show is true (0, VISIBLE) and
 * otherwise removes it from layout (8, GONE).
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class LoadingViewAnimatorListener extends AnimatorListenerAdapter {
  final boolean show;
  
  final BaseLoginActivity host;
  
  public LoadingViewAnimatorListener(BaseLoginActivity host, boolean show) {
    this.show = show;
    this.host = host;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    int i;
    if (true == this.show) {
      i = 0;
    } else {
      i = 8;
    } 
    this.host.progressView.setVisibility(i);
  }
}
