/*
 * Runs a fragment's view work for one lifecycle operation. On start it either attaches and
 * prepares the view (impact 2) or drops its focus (impact 3). On completion it hands the fragment
 * back to its state holder to reach the expected state.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

final class FragmentStateManagerOperation extends Operation {
    private final FragmentStateHolder fragmentHolder;
    
    public FragmentStateManagerOperation(int from, int to, FragmentStateHolder holder) {
        super(from, to, (Fragment) holder.fragment);
        fragmentHolder = holder;
    }
    
    @Override
    public final void complete() {
        super.complete();
        fragment.mTransitioning = false;
        fragmentHolder.moveToExpectedState();
    }
    
    @Override
    public final void onStart() {
        if (!isStarted) {
            super.onStart();
            int currentStep = lifecycleImpact;
            if (currentStep == 2) {
                FragmentStateHolder holder = fragmentHolder;
                Object holderObj = holder.fragment;
                Fragment fragment = (Fragment) holderObj;
                // Saves the focused child, if any, on the fragment before the view is touched;
                // mView must be non-null here.
                View focus = fragment.mView.findFocus();
                if (focus != null) {
                    fragment.setFocusedView(focus);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(focus);
                        Objects.toString(holderObj);
                    }
                }
                // requireView throws IllegalStateException if the fragment has no view.
                View view = this.fragment.requireView();
                // A view not yet in the hierarchy is added to its container at alpha 0, so it
                // cannot show before the alpha below is applied.
                if (view.getParent() == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(holderObj);
                        Objects.toString(view);
                    }
                    holder.addViewToContainer();
                    view.setAlpha(0.0f);
                }
                // A view still VISIBLE (0) at alpha 0, such as one just added above, is set
                // INVISIBLE (4).
                if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(view);
                    }
                    view.setVisibility(4);
                }
                // The fragment's post-onViewCreated alpha replaces the temporary 0.
                view.setAlpha(fragment.getPostOnViewCreatedAlpha());
                if (FragmentManager.isLoggingEnabled(2)) {
                    fragment.getPostOnViewCreatedAlpha();
                }
            } else if (currentStep == 3) {
                Object holder = fragmentHolder.fragment;
                View view = ((Fragment) holder).requireView();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view.findFocus());
                    Objects.toString(view);
                    Objects.toString(holder);
                }
                // Impact 3 only drops focus from the view; nothing is detached here.
                view.clearFocus();
            }
        }
    }
}
