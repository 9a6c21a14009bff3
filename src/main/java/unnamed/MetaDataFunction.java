package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.function.Function;

/**
 * kind 5: a meta-data key of a checker activity -> the text of the string resource it holds
 * (CheckGroup: the group names of the activity's group keys).
 */
public final class MetaDataFunction implements Function<Object, Object> {
    private final Context context;
    private final Bundle metaData;
    private final int kind;

    public MetaDataFunction(Context context, Bundle metaData, int kind) {
        this.context = context;
        this.metaData = metaData;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (kind == 5) {
            return context.getString(metaData.getInt((String) key));
        }
        throw new IllegalStateException("Unknown function kind " + kind);
    }
}
