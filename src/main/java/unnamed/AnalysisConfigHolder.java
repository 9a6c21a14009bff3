package unnamed;

/**
 * The display analysis settings in force: the golden unit's display defect runner publishes them
 * in prepare, and its start (the capture) and finish (the analysis) read them here.
 */
public final class AnalysisConfigHolder {
    /** The defaults (AnalysisConfig.builder()) until a runner publishes its own. */
    public static volatile AnalysisConfig current = AnalysisConfig.builder().build();

    private AnalysisConfigHolder() {}
}
