package unnamed;

import android.content.Context;

/**
 * Supplies the results for one key string, plus a fixed sort rank.
 */
public abstract class ResultProvider {
    public abstract dzy loadResults(Context context, String str);

    public abstract int getSortOrder();
}
