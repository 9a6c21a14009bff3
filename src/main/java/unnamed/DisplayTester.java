/*
 * Grades a measured display color peak against its default reference and returns a verdict string.
 */
package unnamed;

import java.util.function.Function;

import java.util.List;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

public final class DisplayTester {

    public static CameraFlashConfig colorProfile;

    public static ImmutableMap toMapByIdentity(List list) {
        return (ImmutableMap) list.stream().collect(ImmutableMap.toImmutableMap(new BoxingMapper(6), Function.identity()));
    }

    public static String evaluateDisplay(ColorPatternPeakInfo peakInfo) {
        // get() throws NoSuchElementException when no default peak passes the filter.
        ColorPatternPeakInfo reference = (ColorPatternPeakInfo) DisplayParameterDefaults.DEFAULTS.peakInfos.stream()
            .filter(new ListRemovalPredicate(peakInfo, 17))
            .findFirst()
            .get();

        // Both ranges are closed, so equal bounds still count as enclosed, and Range.closed throws
        // if a lower bound exceeds its upper.
        Range refRange = Range.closed(reference.getLowerBound(), reference.getUpperBound());
        Range measuredRange = Range.closed(peakInfo.getLowerBound(), peakInfo.getUpperBound());

        // Passes when the reference range encloses the measured range
        if (refRange.encloses(measuredRange)) {
            return "Display test passed";
        }

        // Reached only when the measured range sticks out; a width no wider than the reference's
        // means a shift, not a bad block.
        if (peakInfo.getPeakWidth() <= reference.getPeakWidth()) {
            return "Display appear color shift";
        }

        return "Display appear bad block";
    }
}
