package unnamed;

/**
 * Library-internal code that R8 merged into AnalysisFunction (its default kind, over obfuscated
 * library classes: enc is Gson, eov and eoy its internals); nothing of the app reaches it; kept
 * out of the build.
 */
final class AnalysisFunctionInternals {

    // default:
    Object caseDefault(Object input) {
                String key = (String) input;
                eov options = (eov) this.primary;
                eoy arrayAdapter = new eoy((enc) this.secondary, options);
                boolean ignoredFlag = options.b;
                TypefaceCallback typefaceCallback = new TypefaceCallback((Object) arrayAdapter, (char[]) null);
                ((boolean[]) this.extra)[0] = true;
                return typefaceCallback;
    }
}
