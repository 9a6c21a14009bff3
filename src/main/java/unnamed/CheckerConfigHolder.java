/*
 * Wraps the BaseCheckerActivity it is given as a CheckerProvider, with no behavior of its own.
 */
package unnamed;

public final class CheckerConfigHolder implements CheckerProvider {
    public final BaseCheckerActivity activity;

    public CheckerConfigHolder(BaseCheckerActivity baseCheckerActivity) {
        this.activity = baseCheckerActivity;
    }
}
