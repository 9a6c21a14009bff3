package unnamed;

import com.google.gson.Gson;

/** Reads the stored results JSON into result items: the Gson of {@link DiagnosticResult2}. */
public final class ResultJsonParser {

    public static final Gson gson = DiagnosticResult2.GSON;

    private ResultJsonParser() {
    }
}
