/*
 * Implements er by forwarding four callbacks to the wrapped b, which must be an eu. Each call
 * converts the es mode with e(), menus with f() and items into fv, then calls the matching android
 * ActionMode callback on eu's a. Two callbacks also act on the dm held in a. d() requests new
 * insets on its view w before forwarding. a() forwards destruction, then removes t from the decor
 * view if s is set, starts an animator on r if r is set, clears q, requests insets and calls G().
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class dd implements er {
    final dm a;
    private final er b;

    public dd(dm delegate, er wrappedCallback) {
        this.a = delegate;
        this.b = wrappedCallback;
    }

    @Override
    public final void a(es actionMode) {
        eu wrapper = (eu) this.b;
        wrapper.a.onDestroyActionMode(wrapper.e(actionMode));
        dm delegate = this.a;
        // Only when s is non-null is the pending t removed from the decor view.
        if (delegate.s != null) {
            delegate.l.getDecorView().removeCallbacks(delegate.t);
        }
        if (delegate.r != null) {
            // C() runs before the animator for r is built with target 0 and given a dc listener
            // holding this.
            delegate.C();
            blx animator = bfu.r(delegate.r);
            animator.m(0.0F);
            delegate.L = animator;
            delegate.L.o(new dc(this));
        }
        delegate.q = null;
        View view = delegate.w;
        int[] unused = bfu.a;
        view.requestApplyInsets();
        delegate.G();
    }

    @Override
    public final boolean b(es actionMode, MenuItem menuItem) {
        eu wrapper = (eu) this.b;
        ActionMode mode = wrapper.e(actionMode);
        // The menu item must be a bcz, or this cast throws ClassCastException.
        fv wrappedItem = new fv(wrapper.b, (bcz) menuItem);
        return wrapper.a.onActionItemClicked(mode, wrappedItem);
    }

    @Override
    public final boolean c(es actionMode, Menu menu) {
        eu wrapper = (eu) this.b;
        return wrapper.a.onCreateActionMode(wrapper.e(actionMode), wrapper.f(menu));
    }

    @Override
    public final void d(es actionMode, Menu menu) {
        View view = this.a.w;
        int[] unused = bfu.a;
        // Insets are requested before the wrapped onPrepareActionMode runs.
        view.requestApplyInsets();
        eu wrapper = (eu) this.b;
        wrapper.a.onPrepareActionMode(wrapper.e(actionMode), wrapper.f(menu));
    }
}
