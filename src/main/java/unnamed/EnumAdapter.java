package unnamed;

import com.google.gson.FieldNamingStrategy;
import java.lang.reflect.Field;

/**
 * The JSON field namer of the ultrasonic fingerprint inspection's log (CalibrationHost): the same
 * kinded namer as {@link FieldNameStrategy} under the name that caller uses.
 */
public final class EnumAdapter implements FieldNamingStrategy {
    private final FieldNameStrategy strategy;

    public EnumAdapter(int kind) {
        this.strategy = new FieldNameStrategy(kind);
    }

    @Override
    public final String translateName(Field field) {
        return strategy.translateName(field);
    }
}
