package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingStrategy;

import android.app.Application;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GnssStatusViewModel extends GnssViewModel {
    /**
     * Locale.US keeps '.' as the decimal separator; at most three fraction digits, e.g. 12.34567
     * formats as "12.346".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
    private static final ExclusionStrategy fieldFilter = new IgnoredFieldFilter3();
    private static final FieldNamingStrategy valueConverter = new FieldNameStrategy(4);
    public static final Gson serializerConfig;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Double and Float use separate rounding adapters; internal protobuf fields are dropped by
        // fieldFilter.
        gsonBuilder.registerTypeAdapter(Double.class, new NumberRoundingAdapter(4));
        gsonBuilder.registerTypeAdapter(Float.class, new NumberRoundingAdapter(5));
        gsonBuilder.setExclusionStrategies(fieldFilter);
        gsonBuilder.setFieldNamingStrategy(valueConverter);
        serializerConfig = gsonBuilder.create();
    }

    public GnssStatusViewModel(Application application) {
        super(application);
    }

    public final void setStatusText(String text) {
        ((GnssState) this.stateData.c()).text = text;
    }
}
