/*
 * Keeps one lazily created, process-wide config whose parameters map is parsed from the
 * acoustic_compensate_parameters raw resource. getInstance builds it on the first call and hands
 * back that same object afterwards. mergeParametersMap rereads the resource and overlays the
 * caller's entries, replacing the whole map. A failed read is logged and yields the fallback fol.a
 * rather than throwing.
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

public final class AcousticCompensatorConfig {
  private static final fps logger =
      fps.k(
          "com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/AcousticCompensatorConfigLoader");
  private static AcousticCompensatorConfig instance;
  public fls compensatorParams;

  public static AcousticCompensatorConfig getInstance(Context context) {
    // Throws NullPointerException for a null context up front, even when an instance is already
    // cached.
    context.getClass();
    AcousticCompensatorConfig acousticCompensatorConfig = instance;
    // Only the first caller's Context is used for loading; contexts passed on later calls are
    // ignored.
    if (acousticCompensatorConfig == null) {
      acousticCompensatorConfig = new AcousticCompensatorConfig(context);
      instance = acousticCompensatorConfig;
    }
    return acousticCompensatorConfig;
  }

  private AcousticCompensatorConfig(Context context) {
    compensatorParams = loadCompensateParametersMap(context);
  }

  private static final fls loadCompensateParametersMap(Context context) {
    Type acousticCompensateParametersList = new AcousticCompensatorConfigLoader$1(0).a;
    // Try-with-resources closes the reader and the stream even when parsing throws; the reader
    // decodes with the platform default charset.
    try (InputStream stream = context.getResources().openRawResource(R.raw.acoustic_compensate_parameters);
        InputStreamReader reader = new InputStreamReader(stream)) {
      gan gsonBuilder = new gan();
      gsonBuilder.e(new AutoValueGson_AutoValueGsonTypeAdapterFactory(0));
      gsonBuilder.d(fls.class, new MapJsonAdapters(1));
      return DisplayTester.toMapByIdentity(
          (List) new gam(gsonBuilder).h(reader, acousticCompensateParametersList));
    } catch (IOException err) {
      AudioTextUtils.logError(
          logger.e(),
          "Error loading acoustic compensate parameters resources and no masks loaded.",
          "com/google/android/apps/diagnosticstool/chambertest/calibration/acoustics/AcousticCompensatorConfigLoader",
          "loadCompensateParametersMap",
          '\u00a2',
          "AcousticCompensatorConfigLoader.java",
          err);
      return fol.a;
    }
  }

  /**
   * Starts again from the resource defaults, not from compensatorParams, so entries from an
   * earlier merge are dropped: defaults {A=1} merged with {B=2}, then with {C=3}, end as {A=1,
   * C=3}.
   */
  public final void mergeParametersMap(Context context, fls compensateParametersMap) {
    fls compensateParametersFromDefaultsMap = loadCompensateParametersMap(context);
    // On a repeated key the passed entry replaces the default one.
    this.compensatorParams = fls.j((Map) Stream.concat(compensateParametersFromDefaultsMap.entrySet().stream(),
            compensateParametersMap.entrySet().stream())
        .collect(Collectors.toMap(new BoxingMapper(4), new BoxingMapper(5), (a, b) -> b)));
  }
}
