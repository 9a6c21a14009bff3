package unnamed;

import java.lang.reflect.Field;

/**
 * Every mode returns the same ErrorFormatter.getFieldName result. The mode only picks which
 * class's logger is referenced.
 */
public final class SwitchFieldNamer implements emv {
    private final int mode;

    public SwitchFieldNamer(int mode) {
        this.mode = mode;
    }

    @Override
    public String a(Field field) {
        switch (mode) {
            case 0:
                edw logger = DisplayHelper.predictionAnalyzer;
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
