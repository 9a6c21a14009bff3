package unnamed;

import java.util.Map;

/**
 * Cases of MultiFunction2 of another version: kinds 13 to 16 map a DisplayBlock (a display test's
 * bounds and pattern), a class the tree does not have, and no new MultiFunction2 with these kinds
 * exists; kind 19 rounds a prediction score next to the logger of ScoreRounder (a class the tree
 * does not have), and its only creator, ImageAnalysisFunction, is reached by nothing. Kept out of
 * the build until a caller shows what they are.
 */
final class MultiFunction2Spare {

    // case 13:
    static Object case13(Object obj) {
        return ((DisplayBlock) obj).getLowerBound();
    }

    // case 14:
    static Object case14(Object obj) {
        return ((DisplayBlock) obj).getUpperBound();
    }

    // case 15:
    static Object case15(Object obj) {
        return ((DisplayBlock) obj).getDisplayPattern();
    }

    // case 16:
    static Object case16(Object obj) {
        return ViewUtil.describeDisplayTest((DisplayBlock) obj);
    }

    // case 19:
    static Object case19(Object obj) {
        Map.Entry entry3 = (Map.Entry) obj;
        edw logger = ScoreRounder.predictionAnalyzer;
        // Rounds the score to three decimal places.
        return (float) (Math.round(((Float) entry3.getValue()).floatValue() * 1000.0) / 1000.0);
    }
}
