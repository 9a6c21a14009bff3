package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server's compensate parameters join the bundled ones in the acoustic compensator, and the
 * chamber audio analysis maps a calibrated chamber's value onto the reference chamber's scale.
 */
@RunWith(RobolectricTestRunner.class)
public class AcousticCompensatorLoaderTest {

  private static JsonArray params(String appliedCase, double mean, double upper) {
    return JsonParser.parseString("[{\"sensorName\": \"speaker\", \"criteriaName\": \"frequency_response\","
        + " \"appliedCase\": \"" + appliedCase + "\", \"validCalibrationCount\": 5,"
        + " \"meanOnFrequencyIndex\": {\"1000\": " + mean + "}, \"varianceOnFrequencyIndex\": {\"1000\": 1.0},"
        + " \"highSigmaUpperBound\": {\"1000\": " + upper + "}, \"highSigmaLowerBound\": {\"1000\": 0.0}}]")
        .getAsJsonArray();
  }

  @Test
  public void serverParametersCompensateAChamberValue() {
    Application app = RuntimeEnvironment.getApplication();
    // As the server configuration is read (DiagnosticConfigurationProcessor.readConfiguration).
    ImmutableMap fromServer = (ImmutableMap) Stream.concat(
            AcousticCalibrationFieldOperation.parseCompensateParams(params("reference", 10, 12)).entrySet().stream(),
            AcousticCalibrationFieldOperation.parseCompensateParams(params("calibrated", 20, 24)).entrySet().stream())
        .collect(ImmutableMap.toImmutableMap(new SpecMapper(12), new SpecMapper(13)));
    AcousticCompensatorLoader.getInstance(app).mergeConfig(app, fromServer);

    ImmutableMap config = ((AcousticCompensatorLoader) new CompensationHelper(app).loader).config;
    assertEquals(2, config.size());
    CompensateParameters reference =
        (CompensateParameters) config.get(AcousticConfigKey.of("speaker", "frequency_response", "reference"));
    CompensateParameters calibrated =
        (CompensateParameters) config.get(AcousticConfigKey.of("speaker", "frequency_response", "calibrated"));
    // 22 on the calibrated scale (mean 20, bound 24) is 11 on the reference scale (mean 10, bound 12).
    Object mapped = new AudioDataMapper(reference, calibrated, ImmutableMap.of("1000", 22.0), 1).apply("1000");
    assertEquals(11.0, (Double) mapped, 1e-9);
  }
}
