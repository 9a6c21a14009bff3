/*
 * Judges a display test by comparing a measured color peak with the matching default peak, and
 * exposes a file input stream's channel.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EdgeEffect;

import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

public final class ViewUtil {

    public static ImmutableMap edgeEffectA;
    public static ImmutableMap edgeEffectB;
    //getFileChannel
    public static FileChannel getFileChannel(FileInputStream inputStream) {
        return (inputStream.getChannel());
    }

    /**
     * Takes the first default peak accepted by Predicate0; get() throws NoSuchElementException
     * when none matches. The test passes when the default closed range encloses the measured one,
     * as [10, 20] encloses [12, 18]. Otherwise a peak no wider than the default means color shift,
     * and a wider one means bad block.
     */
    public static String describeDisplayTest(ColorPatternPeakInfo peakInfo){
        ColorPatternPeakInfo defaultPeakInfo = (ColorPatternPeakInfo)DefaultDisplayParameter.DEFAULT.peakInfos.stream()
                                                                                   .filter(new Predicate0(peakInfo, 10))
                                                                                   .findFirst().get();
        Range colorRange = Range.closed(defaultPeakInfo.getLowerBound(), defaultPeakInfo.getUpperBound());
        Range colorRange2 = Range.closed(peakInfo.getLowerBound(), peakInfo.getUpperBound());
        return colorRange.encloses(colorRange2)
               ? "Display test passed"
               : (peakInfo.getPeakWidth() <= defaultPeakInfo.getPeakWidth()
                  ? "Display appear color shift"
                  : "Display appear bad block");
    }

}
