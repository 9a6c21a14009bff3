package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableList;

/**
 * Supplies the results for one key string, plus a fixed sort rank.
 */
public abstract class ResultProvider {
    public abstract ImmutableList loadResults(Context context, String str);

    public abstract int getSortOrder();

    /** The detail rows for the given test (= loadResults). */
    public final ImmutableList getDetailItems(Context context, String testName) {
        return loadResults(context, testName);
    }

    /**
     * How the result detail screen lists the rows (1 the first item's text, 4/5 one legend, 6
     * isolation results); what getSortOrder returns.
     */
    public final int getDisplayMode() {
        return getSortOrder();
    }
}
