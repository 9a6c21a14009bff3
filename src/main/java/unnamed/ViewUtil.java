package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EdgeEffect;


import java.io.FileInputStream;
import java.nio.channels.FileChannel;

public final class ViewUtil {

    public static eae edgeEffectA;
    public static eae edgeEffectB;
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
    //getFileChannel
    public static FileChannel getFileChannel(FileInputStream inputStream) {
        return (inputStream.getChannel());
    }

    /**
     * get() throws NoSuchElementException when no default peak info passes the filter. The test
     * passes when the measured range lies within the default range; otherwise a peak wider than
     * the default means bad block, any other a color shift.
     */
    public static String describeDisplayTest(ColorPatternPeakInfo peakInfo){
        ColorPatternPeakInfo defaultPeakInfo = (ColorPatternPeakInfo)DefaultDisplayParameter.DEFAULT.peakInfos.stream()
                                                                                   .filter(new Predicate0(peakInfo, 10))
                                                                                   .findFirst().get();
        ColorRange colorRange = ColorRange.closed(defaultPeakInfo.getLowerBound(), defaultPeakInfo.getUpperBound());
        ColorRange colorRange2 = ColorRange.closed(peakInfo.getLowerBound(), peakInfo.getUpperBound());
        return !(colorRange.lower.compareTo(colorRange2.lower) > 0 || colorRange.upper.compareTo(colorRange2.upper) < 0)
               ? "Display test passed"
               : (peakInfo.getPeakWidth() <= defaultPeakInfo.getPeakWidth()
                  ? "Display appear color shift"
                  : "Display appear bad block");
    }

}
