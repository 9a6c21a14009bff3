package unnamed;

/**
 * The companion object of the display self-check runner (DisplayRunner.Companion). Its constants
 * live on DisplayRunner itself; the object carries no state.
 */
public final class DisplayRunnerCompanion {
    public DisplayRunnerCompanion() {}
}
