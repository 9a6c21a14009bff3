/*
 * Gson field naming strategy for CameraImageAnalyzer's Gson, which builds it with 1. Every branch
 * of both switches does the same thing, so the constructor value does not change what either
 * method returns.
 */
package unnamed;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class FieldNameStrategy implements FieldNamingStrategy {
    private final int switching_field;

    public FieldNameStrategy(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to the result.
     */
    public final List b() {
        switch (switching_field) {
            case 0:
                return Collections.EMPTY_LIST;
            case 1:
                return Collections.EMPTY_LIST;
            case 2:
                return Collections.EMPTY_LIST;
            case 3:
                return Collections.EMPTY_LIST;
            default:
                return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final String translateName(Field field) {
        switch (switching_field) {
            case 0:
                return Outlines.fieldName(field);
            case 1:
                return Outlines.fieldName(field);
            case 2:
                return Outlines.fieldName(field);
            case 3:
                return Outlines.fieldName(field);
            default:
                return Outlines.fieldName(field);
        }
    }
}
