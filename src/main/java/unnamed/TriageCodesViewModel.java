package unnamed;

/**
 * Exposes one final state object, created together with the view model.
 */
public final class TriageCodesViewModel extends atz {
    public final ate state = new ate();
}
