package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

/**
 * Cases of MultiFunction of another version: types 5 and 7 (the audio log's item stream and its
 * JSON with AudioCheckContext's log keys and Gson option, which this tree's AudioCheckContext does
 * not have; no new MultiFunction with these types exists) and type 12 (the magnitude of an FFT
 * value of a library type the tree does not have; its only creator, AudioTestAnalyzer, is reached
 * by nothing). Kept out of the build until a caller shows what they are.
 */
final class MultiFunctionSpare {

    // case 5 -> {
    static Object case5(Object t) {
                NamedItemList collector = (NamedItemList) t;

                StringConstants sc = AudioCheckContext.logKeys;
                return Collection$_EL.stream(collector.items);
    }

    // case 7 -> {
    static Object case7(Object t) {
                AudioLogData data = (AudioLogData) t;
                StringConstants sc = AudioCheckContext.logKeys;
                end builder = new end();
                builder.b(AudioCheckContext.gsonOption);
                // Uses the builder with gsonOption applied. Case 17 serializes with a builder that
                // has no option set.
                return builder.a().a(data);
    }

    // case 12 -> {
    static Object case12(Object t) {
                return ((fvi) t).a();
    }
}
