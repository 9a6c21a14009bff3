/*
 * View model for the GNSS check that also owns static formatting shared across instances: a
 * decimal format and a serializer configuration built once when the class loads.
 */
package unnamed;

import android.app.Application;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GnssStatusViewModel extends GnssViewModel {
    /**
     * US symbols keep a dot as the decimal separator in any device locale, and #.### allows at
     * most three fraction digits, so 1.23456 prints as 1.235.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
    private static final gag fieldFilter = new IgnoredFieldFilter3();
    private static final gaj valueConverter = new FieldNameStrategy(4);
    public static final gam serializerConfig;

    static {
        gan gsonBuilder = new gan();
        gsonBuilder.d(Double.class, new NumberRoundingAdapter(4));
        gsonBuilder.d(Float.class, new NumberRoundingAdapter(5));
        gsonBuilder.c(fieldFilter);
        gsonBuilder.f(valueConverter);
        serializerConfig = new gam(gsonBuilder);
    }

    public GnssStatusViewModel(Application application) {
        super(application);
    }

    /**
     * Sets text on the object returned by stateData.c() in place rather than replacing it.
     */
    public final void setStatusText(String text) {
        ((GnssState) this.stateData.c()).text = text;
    }
}
