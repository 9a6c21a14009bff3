package unnamed;

/**
 * The color LED check's configuration: the LED settings of the server config when
 * ColorLedSettingsParser has parsed them (VibratorHardwareUtils.sharedSpecCache), else its
 * defaults (one frame of all eight LEDs, 500 ms per frame, 2 s before the first color).
 */
public final class ColorLedConfig {
    public static final LedTiming timing = VibratorHardwareUtils.sharedSpecCache != null
            ? LedTiming.of(VibratorHardwareUtils.sharedSpecCache)
            : new LedTiming(ColorLedSettingsParser.INITIAL_INTERVAL, ColorLedSettingsParser.FRAME_TIME,
                    ColorLedSettingsParser.FRAME_INDEXES);

    private ColorLedConfig() {
    }
}
