/*
 * Subclass of atz whose constructor creates four ate instances and keeps none of them.
 */
package unnamed;

public final class SimCheckerStore extends atz {
    public SimCheckerStore(SimStoreOwner owner) {
        new ate();
        new ate();
        new ate();
        new ate();
    }
}
