package unnamed;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

/**
 * Library-internal code that R8 merged into ViewCompatHelper (androidx core's ViewCompat, nested-
 * scrolling and window-insets helpers, lifecycle's saved-state handle controller, PathInterpolator
 * and ObjectAnimator path helpers, and TraceCompat); nothing of the app reaches it; kept out of the
 * build.
 */
final class ViewCompatHelperInternals {

    /**
     * Trace rejects names longer than 127 characters, so longer names keep their first 127; two
     * names sharing those characters then trace as one.
     */
    private static final String truncateTraceName(String name) {
        String shortName;
        if (name.length() <= 127) {
            shortName = name;
        } else {
            shortName = null;
        }
        if (shortName == null) {
            String substring = name.substring(0, 127);
            return substring;
        }
        return shortName;
    }
    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    /**
     * A null listener clears the stored wrapper and restores the listener kept under
     * viewTagWindowInsetsListener.
     */
    public static void setWindowInsetsListener(View view, WindowInsetsListener l) {
        WindowInsetsListenerWrapper wrapper;
        if (l != null) {
            wrapper = new WindowInsetsListenerWrapper(view, l);
        } else {
            wrapper = null;
        }
        // Below API 30 the wrapper is also kept as a view tag; null removes it.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.windowInsetsListenerProxy, wrapper);
        }
        // While windowInsetsListenerProxyListenerTag holds a value, the platform listener is left
        // untouched.
        if (view.getTag(R.id.windowInsetsListenerProxyListenerTag) == null) {
            if (wrapper != null) {
                view.setOnApplyWindowInsetsListener(wrapper);
            } else {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.viewTagWindowInsetsListener));
            }
        }
    }

    static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    /**
     * NestedScrollingParent2 parents receive the type; a plain ViewParent only gets type 0 and
     * other types are dropped. AbstractMethodError from a parent lacking the method is logged, not
     * rethrown.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View view, int dx, int dy, int[] iArr, int i) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedPreScroll(view, dx, dy, iArr, i);
        } else if (i == 0) {
            try {
                viewParent.onNestedPreScroll(view, dx, dy, iArr);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onNestedPreScroll"), e);
            }
        }
    }

    /**
     * Only NestedScrollingParent3 reports its own consumption. For older parents the whole
     * unconsumed distance is added to consumed first, even when the call is then dropped; consumed
     * needs at least two entries.
     */
    public static void dispatchNestedScroll(ViewParent viewParent, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (viewParent instanceof NestedScrollingParent3) {
            ((NestedScrollingParent3) viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            return;
        }
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        } else if (type == 0) {
            try {
                viewParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onNestedScroll"), e);
            }
        }
    }

    /**
     * Same type and AbstractMethodError handling as dispatchNestedPreScroll.
     */
    public static void dispatchNestedScrollAccepted(ViewParent viewParent, View child, View target, int axes, int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScrollAccepted(child, target, axes, type);
        } else if (type == 0) {
            try {
                viewParent.onNestedScrollAccepted(child, target, axes);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onNestedScrollAccepted"), e);
            }
        }
    }

    public static void dispatchStopNestedScroll(ViewParent viewParent, View target, int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onStopNestedScroll(target, type);
        } else if (type == 0) {
            try {
                viewParent.onStopNestedScroll(target);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onStopNestedScroll"), e);
            }
        }
    }

    /**
     * No type check here; false when the parent lacks the method.
     */
    public static boolean dispatchNestedFling(ViewParent viewParent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onNestedFling"), e);
        }
        return false;
    }

    public static boolean dispatchNestedPreFling(ViewParent viewParent, View target, float velocityX, float velocityY) {
        try {
            return viewParent.onNestedPreFling(target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onNestedPreFling"), e);
        }
        return false;
    }

    /**
     * False when an older parent gets a type other than 0, or lacks the method.
     */
    public static boolean dispatchStartNestedScroll(ViewParent viewParent, View child, View target, int axes, int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            return ((NestedScrollingParent2) viewParent).onStartNestedScroll(child, target, axes, type);
        }
        if (type == 0) {
            try {
                return viewParent.onStartNestedScroll(child, target, axes);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", TextFormatter.surround(viewParent, "ViewParent ", " does not implement interface method onStartNestedScroll"), e);
                return false;
            }
        }
        return false;
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    /**
     * When insets have no platform WindowInsets behind them, outRect is emptied and insets come
     * back as given.
     */
    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat insets, Rect outRect) {
        WindowInsets unwrap = insets.toWindowInsets();
        if (unwrap != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(unwrap, outRect), view);
        }
        outRect.setEmpty();
        return insets;
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    /**
     * The listener's result is discarded; a view with nothing under the tag gets no call.
     */
    static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.viewTagWindowInsetsListener);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    /**
     * A closeable of another type under this key fails the cast. Attaching is skipped when
     * controller.attached is already set.
     */
    public static final void attachHandleController(ViewModel viewModel, StateRegistry registry, LifecycleTracker lifecycle) {
        CloseableStore store = viewModel.closeableStore;
        AutoCloseable closeable;
        synchronized (store.lock) {
            closeable = (AutoCloseable) store.closeables.get("androidx.lifecycle.savedstate.vm.tag");
        }
        SavedStateController controller = (SavedStateController) closeable;
        if (controller != null && !controller.attached) {
            controller.attach(registry, lifecycle);
            registerRecreation(registry, lifecycle);
        }
    }

    public static final void registerRecreation(StateRegistry registry, LifecycleTracker lifecycle) {
        LifecycleState state = lifecycle.currentState;
        // Past INITIALIZED but below STARTED, registration waits for an observer; INITIALIZED, or
        // STARTED and later, registers at once.
        if (state != LifecycleState.INITIALIZED && !state.isAtLeast(LifecycleState.STARTED)) {
            lifecycle.addObserver(new RecreationObserver(lifecycle, registry, 0));
            return;
        }
        registry.runOnNextRecreation(RecreationHandler.class);
    }

    // Linear interpolation in a table of 201 evenly spaced samples over [0, 1].
    public static float interpolate(float[] values, float fraction) {
        // Out-of-range fractions give exactly 0 or 1 without reading values; NaN passes both
        // checks and yields NaN.
        if (fraction >= 1.0F) {
            return 1.0F;
        }
        if (fraction <= 0.0F) {
            return 0.0F;
        }
        // Capping at 199 keeps index + 1 within 200 for fractions just below 1. Example: 0.5025
        // gives index 100 and weight 0.5, halfway between values[100] and values[101].
        int index = Math.min((int) (200.0F * fraction), 199);
        float start = values[index];
        return start + (fraction - index * 0.005F) / 0.005F * (values[index + 1] - start);
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * With no converter, property must take PointF values, one per point along path.
     */
    public static ObjectAnimator ofPath(Object target, Property property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    /**
     * Must be paired with Trace.endSection on the same thread.
     */
    public static final void beginTraceSection(String name) {
        Trace.beginSection(truncateTraceName(name));
    }

    public static final void setTraceCounter(String name, int value) {
        Trace.setCounter(truncateTraceName(name), value);
    }
}
