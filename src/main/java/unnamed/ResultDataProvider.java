/*
 * Base type for the per-test providers: loadResults builds the item list for a category and
 * getResultType gives the layout type for those items; the int constructor ignores its argument.
 */
package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableList;

public abstract class ResultDataProvider {
    public ResultDataProvider() {}

    public abstract ImmutableList loadResults(Context accessPoint, String option);

    public abstract int getResultType();

    public ResultDataProvider(int unused) {}
}
