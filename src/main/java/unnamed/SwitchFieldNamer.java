/*
 * A Gson field naming strategy in which every mode returns ErrorFormatter.getFieldName(field); the
 * mode only chooses which logger field is read first (0 the display helper's, 1 the camera
 * analyzer's, any other value the vibrator run's).
 */
package unnamed;

import java.lang.reflect.Field;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.FieldNamingStrategy;

public final class SwitchFieldNamer implements FieldNamingStrategy {
    private final int mode;

    public SwitchFieldNamer(int mode) {
        this.mode = mode;
    }

    @Override
    public String translateName(Field field) {
        switch (mode) {
            case 0:
                GoogleLogger logger = DisplayHelper.predictionAnalyzer;
                return ErrorFormatter.getFieldName(field);
            case 1:
                logger = CameraPredictionAnalyzer.predictionAnalyzer;
                return ErrorFormatter.getFieldName(field);
            default:
                logger = VibratorTestRun.logger;
                return ErrorFormatter.getFieldName(field);
        }
    }
}
