package unnamed;

import java.util.List;
import java.util.Objects;

/** List helpers of the value types' equals. */
public final class CollectionUtil {
    private CollectionUtil() {}

    /** True when both lists hold equal elements in the same order (two nulls are equal). */
    public static boolean listsEqual(List<?> a, List<?> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!Objects.equals(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }
}
