package unnamed;

/**
 * Rounds a Double by formatting it and parsing it back. With "#.###", 2.71828 becomes 2.718.
 * DecimalFormat rounds HALF_EVEN by default.
 */
public final class SwitchValueConverter implements enn {
    private final int mode;

    public SwitchValueConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public enh a(Object o) {
        switch (this.mode) {
            case 0:
                double value = (Double) o;
                edw logger = DisplayHelper.predictionAnalyzer;
                return new enm(Double.parseDouble(DisplayHelper.decimalFormat.format(value)));
            case 1:
                value = (Double) o;
                logger = CameraPredictionAnalyzer.predictionAnalyzer;
                return new enm(Double.parseDouble(CameraPredictionAnalyzer.decimalFormat.format(value)));
            default:
                value = (Double) o;
                logger = VibratorTestRun.logger;
                return new enm(Double.parseDouble(VibratorTestRun.decimalFormat.format(value)));
        }
    }
}
