package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The Double rounding of the ultrasonic fingerprint inspection's JSON log (CalibrationHost), by
 * kind: kind 3 keeps at most three fraction digits with '.' as the separator in every locale
 * (1.23456 becomes 1.235), as {@link NumberRoundingAdapter} kind 3 does for the same inspection.
 */
public final class DoubleAdapter implements JsonSerializer {
    private static final DecimalFormat THREE_DIGITS =
            new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
    private final int kind;

    public DoubleAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final JsonElement serialize(Object value, Type typeOfSrc, JsonSerializationContext context) {
        if (this.kind != 3) {
            throw new IllegalArgumentException("No rounding of kind " + this.kind);
        }
        double decimal = ((Double) value).doubleValue();
        return new JsonPrimitive(Double.valueOf(Double.parseDouble(THREE_DIGITS.format(decimal))));
    }
}
