// Stand-in for the server-flag library's context holder ("PhenotypeContext" in the code's own log
// text), which this build cannot have: the login screens hand it the application context before
// any flag is read; nothing else of the library is called.
package unnamed;

import android.content.Context;

/** Holds the application context for the flag library. */
public final class PhenotypeContextHolder {
    private static Context context;

    private PhenotypeContextHolder() {
    }

    /** Keeps the application context of the given context. */
    public static synchronized void setContext(Context newContext) {
        context = newContext.getApplicationContext();
    }

    /** The context set last, or null before the first setContext. */
    public static synchronized Context getContext() {
        return context;
    }
}
