package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableList;

/**
 * Supplies the results for one key string, plus a fixed sort rank.
 */
public abstract class ResultProvider {
    public abstract ImmutableList loadResults(Context context, String str);

    public abstract int getSortOrder();
}
