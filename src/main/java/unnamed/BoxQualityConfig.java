/*
 * Reads a list of box quality masks from a bundled raw JSON resource when constructed, and fixes a
 * lower threshold of 0.05 and an upper one of 0.06. Parsing goes through a Gson instance that has
 * extra adapters for value types and for ImmutableMap, and the result is kept as an immutable
 * list. If reading the resource fails with an IOException, a warning is logged and masks is set to
 * an empty list.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics.AutoValueGson_AutoValueGsonTypeAdapterFactory;
import com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics.BoxQualityValidatorConfigLoader$1;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

public final class BoxQualityConfig {
    public static BoxQualityConfig instance;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/BoxQualityValidatorConfigLoader");
    public final double lowerThreshold;
    public final double upperThreshold;
    public ImmutableList masks;

    public BoxQualityConfig(Context context) {
        this.upperThreshold = 0.06d;
        this.lowerThreshold = 0.05d;
        // Gson needs the full generic list type at run time, so the type is taken from
        // BoxQualityValidatorConfigLoader$1 rather than from a raw class.
        Type type = new BoxQualityValidatorConfigLoader$1(0).getType();
        // Both the stream and the reader are closed when the block ends, also when parsing throws.
        try (InputStream openRawResource = context.getResources().openRawResource(R.raw.box_quality_config);
             InputStreamReader inputStreamReader = new InputStreamReader(openRawResource)) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory(0));
            gsonBuilder.registerTypeAdapter(ImmutableMap.class, new ImmutableCollectionAdapterFactory(1));
            Gson gson = gsonBuilder.create();
            this.masks = ImmutableList.copyOf((List) gson.fromJson(inputStreamReader, type));
        } catch (IOException e) {
            AudioTextUtils.logWarning(logger.atWarning(), "Error loading box quality control masks resources and no masks loaded.", "com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/BoxQualityValidatorConfigLoader", "loadDefaultBoxQualityControlMaskList", '°', "BoxQualityValidatorConfigLoader.java", e);
            this.masks = ImmutableList.of();
        }
    }
}
