package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Finds a check's entry in a feature map keyed by string resource ids: true for the entry whose
 * resource text is the captured name. kind 2 reads an ItemFeatureConfig's map, kind 4 a
 * DeviceFeatureConfig's. kind 3 (CheckGroup.getVisibleItems, the captured value a list of names)
 * keeps the items whose name is not in the list.
 */
public final class CapturingPredicate implements Predicate<Object> {
    private final Object config;
    private final Object name;
    private final int kind;

    public CapturingPredicate(Object config, Object name, int kind) {
        this.config = config;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Context context;
        switch (kind) {
            case 2:
                context = ((ItemFeatureConfig) config).context;
                break;
            case 4:
                context = ((DeviceFeatureConfig) config).context;
                break;
            case 3:
                return !((java.util.List) name).contains(((DisplayDirectory) value).name);
            default:
                throw new IllegalStateException("Unknown predicate kind " + kind);
        }
        int resId = (Integer) ((Map.Entry) value).getKey();
        return TextUtils.equals(context.getString(resId), (String) name);
    }
}
