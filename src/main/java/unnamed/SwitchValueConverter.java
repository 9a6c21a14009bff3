/*
 * A Gson Double serializer that writes each number cut to at most three decimals by formatting it
 * with one analyzer's decimalFormat and parsing the text back; mode 0 uses the display helper's
 * format, 1 the camera analyzer's, any other value the vibrator run's.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public final class SwitchValueConverter implements JsonSerializer {
    private final int mode;

    public SwitchValueConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        switch (this.mode) {
            case 0:
                double value = (Double) o;
                GoogleLogger logger = DisplayHelper.predictionAnalyzer;
                // With "#.###", 1.23456 becomes "1.235" and 2.5000 stays 2.5, so the JSON carries
                // no trailing zeros.
                return new JsonPrimitive(Double.parseDouble(DisplayHelper.decimalFormat.format(value)));
            case 1:
                value = (Double) o;
                logger = CameraPredictionAnalyzer.predictionAnalyzer;
                return new JsonPrimitive(Double.parseDouble(CameraPredictionAnalyzer.decimalFormat.format(value)));
            default:
                value = (Double) o;
                logger = VibratorTestRun.logger;
                return new JsonPrimitive(Double.parseDouble(VibratorTestRun.decimalFormat.format(value)));
        }
    }
}
