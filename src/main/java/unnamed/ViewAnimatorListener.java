/*
 * Animation listener for a ResultPopupController's view. At start it makes the view visible and
 * asks the parent view, if any, to reapply window insets. At end it restores full alpha, detaches
 * itself from the animator and clears the controller's animator reference.
 */
package unnamed;

import android.view.View;

final class ViewAnimatorListener extends AnimatorAdapter {
    public ViewAnimatorListener(ResultPopupController resultPopupController) {
        this.owner = resultPopupController;
    }

    @Override
    public final void onAnimationEnd() {
        this.owner.view.setAlpha(1.0f);
        this.owner.animator.setListener(null);
        this.owner.animator = null;
    }

    @Override
    public final void onAnimationStart() {
        this.owner.view.setVisibility(0);
        if (this.owner.view.getParent() instanceof View) {
            View parent = (View) this.owner.view.getParent();
            int[] resourceIds = ViewSupport.resourceIds;
            parent.requestApplyInsets();
        }
    }

    final ResultPopupController owner;
}
