package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EdgeEffect;

/**
 * Library-internal code that R8 merged into ViewUtil (androidx core's EdgeEffectCompat and
 * ViewCompat helpers and lifecycle's default creation extras); nothing of the app reaches it; kept
 * out of the build.
 */
final class ViewUtilInternals {
    //getAccessibilityDelegate
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }
    //createEdgeEffect
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attr){
        EdgeEffect effect = null;
        // Only API 31 and later pass attr on; older effects ignore it.
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectApi31.create(context, attr);
        } else {
            effect = new EdgeEffect(context);
        }
        return effect;
    }
    //onEdgePull
    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {

        // Below API 31 the pull goes through EdgeEffectCompatBase and the full deltaDistance is
        // reported as consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectCompatBase.onPull(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }
    //getEdgeDistance
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        float edgeDistance = 0.0f;
        // Below API 31 no distance is available, so callers always see 0.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeDistance = EdgeEffectApi31.getDistance(edgeEffect);
        }
        return edgeDistance;
    }
    //asViewModelStore
    public static final CreationExtras asViewModelStore(ViewModelStoreOwner owner) {
        CreationExtras extras;
        // Owners that are not ExtrasOwner get the shared empty extras.
        if (owner instanceof ExtrasOwner) {
            extras = ((ExtrasOwner)owner).getDefaultCreationExtras();
        } else {
            extras = CreationExtrasEmpty.INSTANCE;
        }
        return extras;
    }

    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes);
    }
}
