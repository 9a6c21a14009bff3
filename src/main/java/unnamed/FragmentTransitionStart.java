/*
 * Restores a fragment's view state at the start and end of its transition. onStart clears the
 * fragment's transitioning flag and tells the holder the transition has finished. onEnd returns at
 * once if completed is set; otherwise it acts on finalState. For 2 it saves the focused view,
 * attaches the view if it is detached and applies the final alpha. For 3 it clears the view's
 * focus.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

final class FragmentTransitionStart extends TransitionBase
{
    private final FragmentHolder fragmentHolder;

    public FragmentTransitionStart(final int n, final int n2, final FragmentHolder fragmentHolder) {
        // requireNonNull throws NullPointerException if the holder has no fragment.
        super(n, n2, Objects.requireNonNull(fragmentHolder.fragment));
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.fragment.transitioning = false;
        this.fragmentHolder.finishTransition();
    }

    @Override
    public final void onEnd() {
        if (this.completed) {
            return;
        }
        super.onEnd();
        final int finalState = this.finalState;
        if (finalState == 2) {
            final FragmentHolder fragmentHolder = this.fragmentHolder;
            final Fragment fragment = fragmentHolder.fragment;
            fragment.getClass();
            final View mView = fragment.mView;
            // The focused child is stored on the fragment before the view is reattached or its
            // alpha changes.
            final View focus = mView.findFocus();
            if (focus != null) {
                fragment.setFocusedView(focus);
                if (FragmentManager.isLoggable(2)) {
                    Objects.toString(focus);
                    Objects.toString(fragment);
                }
            }
            final View view = this.fragment.getView();
            // A view with no parent is attached and starts at alpha 0.
            if (view.getParent() == null) {
                fragmentHolder.attachView();
                view.setAlpha(0.0f);
            }
            // A view that is still VISIBLE (0) at alpha 0 becomes INVISIBLE (4).
            if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
                view.setVisibility(4);
            }
            final AnimationInfo mAnimationInfo = fragment.mAnimationInfo;
            // The final alpha comes from the fragment's animation info, or is 1.0 when it has
            // none.
            view.setAlpha((mAnimationInfo != null) ? mAnimationInfo.finalAlpha : 1.0f);
        }
        else if (finalState == 3) {
            final Fragment fragment2 = this.fragmentHolder.fragment;
            fragment2.getClass();
            final View view2 = fragment2.getView();
            if (FragmentManager.isLoggable(2)) {
                Objects.toString(view2.findFocus());
                Objects.toString(view2);
                Objects.toString(fragment2);
            }
            view2.clearFocus();
        }
    }
}
