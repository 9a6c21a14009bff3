package unnamed;

/** What the paired units' recorder (RecorderAutoChecker) records with and judges by. */
public final class RecorderConstants {
    private RecorderConstants() {}

    /**
     * The level (dBFS, the RMS of the samples against full scale) a channel's recording must
     * reach to hold sound; a quieter channel counts as silent.
     */
    public static final double DEFAULT_VALUE = -60.0;

    /**
     * The audio settings the next recording uses; the golden unit's recorder runner sets it from
     * the test unit's message before recording.
     */
    public static volatile AudioSettings settings = AudioSettings.current();
}
