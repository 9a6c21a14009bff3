/*
 * Loads the acoustic compensation parameters from a bundled raw JSON resource into an
 * ImmutableMap, which a lazily created single instance holds. The first getInstance call builds
 * that instance, and its constructor fills config through loadConfig. Later calls return the same
 * object. mergeConfig later swaps config for the bundled entries joined with the given ones, using
 * MultiFunction types 0 and 2 to take each entry's key and value. An IOException while reading
 * gives an empty map instead of an exception.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics.AcousticCompensatorConfigLoader$1;
import com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics.AutoValueGson_AutoValueGsonTypeAdapterFactory;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableMap;
import com.google.gson.GsonBuilder;
import com.google.android.apps.diagnosticstool.R;

/** Utility class for loading acoustic compensate parameters from config files. */
public final class AcousticCompensatorLoader {

  /**
   * Null until the first getInstance call, then reused for the life of the process.
   */
  private static AcousticCompensatorLoader instance;

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/AcousticCompensatorConfigLoader");

  /**
   * Public and replaced as a whole by mergeConfig. After a merge, its keys are AcousticConfigKey
   * and its values CompensateParameters, because MultiFunction types 0 and 2 cast each entry that
   * way.
   */
  public ImmutableMap config;

  private AcousticCompensatorLoader(Context context) {
    config = loadConfig(context);
  }

  public static AcousticCompensatorLoader getInstance(Context context) {
    // Throws NullPointerException for a null context, even when the instance already exists.
    context.getClass();

    // Only the first caller's context is used for loading; contexts passed on later calls are
    // ignored.
    if (instance == null) {
      instance = new AcousticCompensatorLoader(context);
    }
    return instance;
  }

  private static ImmutableMap loadConfig(Context context) {
    Type type = new AcousticCompensatorConfigLoader$1().getType();
    try (InputStream stream =
            context.getResources().openRawResource(R.raw.acoustic_compensate_parameters_config);
        InputStreamReader reader = new InputStreamReader(stream)) {
      GsonBuilder builder = new GsonBuilder();
      builder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory());
      // JSON values bound to the exact type ImmutableMap go through ListOrMapDeserializer(1)
      // rather than Gson's own handling.
      builder.registerTypeAdapter(ImmutableMap.class, new ListOrMapDeserializer(1));

      return CollectionUtils.toMap((List) builder.create().fromJson(reader, type));
    } catch (IOException e) {
      logger.atSevere().withCause(e)
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/AcousticCompensatorConfigLoader",
                  "loadCompensateParametersMap", 162, "AcousticCompensatorConfigLoader.java")
          .log("Error loading acoustic compensate parameters resources and no masks loaded.");
      // With this empty fallback, a later mergeConfig leaves config holding only the given
      // entries.
      return ImmutableMap.of();
    }
  }

  /** Replaces the config with the bundled parameters combined with the given ones. */
  public void mergeConfig(
      Context context,
      ImmutableMap hardwareVec) {
    // Re-reads the bundled resource instead of starting from the current config, so earlier merges
    // are dropped. A key present in both sources takes the value from the given parameters.
    config = ImmutableMap.copyOf((Map) Stream.concat(
            loadConfig(context).entrySet().stream(), hardwareVec.entrySet().stream())
            .collect(
                Collectors.toMap(
                    new MultiFunction(0),
                    new MultiFunction(2),
                    (oldValue, newValue) -> newValue)));
  }
}
