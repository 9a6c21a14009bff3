package unnamed;

/**
 * The companion object of the front camera self-check runner (FrontCameraRunner.Companion). Its
 * constants live on FrontCameraRunner itself; the object carries no state.
 */
public final class RunnerCompanion {
    public RunnerCompanion() {}
}
