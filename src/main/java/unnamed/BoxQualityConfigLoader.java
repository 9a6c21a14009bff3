/*
 * Loads the box-quality control masks from a raw JSON resource once, when constructed, and keeps
 * them as an immutable list in masks, next to two fixed limits. Gson gets an AutoValue
 * type-adapter factory and a custom ImmutableMap deserializer, then parses the whole resource into
 * one list. An IOException is logged as severe and leaves the list empty. MultiCaseConsumer case 0
 * later reads these masks through QualityUtils.config and picks one per sensor, criteria and
 * applied case.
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
import com.google.gson.GsonBuilder;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

public final class BoxQualityConfigLoader {
    public static BoxQualityConfigLoader instance;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/BoxQualityValidatorConfigLoader");
    public ImmutableList masks;
    public final double lowerLimit;
    public final double upperLimit;

    public BoxQualityConfigLoader(Context context) {
        this.upperLimit = 0.06d;
        this.lowerLimit = 0.05d;
        // The anonymous type object supplies the generic list Type that Gson parses the whole
        // document into.
        Type type = new BoxQualityValidatorConfigLoader$1().getType();
        ImmutableList loadedMasks;
        // Try-with-resources closes both streams, the reader first, whether parsing succeeds or
        // not.
        try (InputStream resourceAsStream = context.getResources().openRawResource(R.raw.boxquality_control_masks);
                InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream)) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory());
            gsonBuilder.registerTypeAdapter(ImmutableMap.class, new ListOrMapDeserializer(1));
            // ImmutableList.copyOf makes the result unmodifiable and throws NullPointerException
            // if any parsed element is null.
            loadedMasks = ImmutableList.copyOf((List) gsonBuilder.create().fromJson(inputStreamReader, type));
        } catch (IOException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/BoxQualityValidatorConfigLoader", "loadDefaultBoxQualityControlMaskList", 176, "BoxQualityValidatorConfigLoader.java").log("Error loading box quality control masks resources and no masks loaded.");
            int i = 4;
            // On failure masks holds an empty list rather than null, so code that streams it sees
            // zero masks.
            loadedMasks = ImmutableList.of();
        }
        this.masks = loadedMasks;
    }
}
