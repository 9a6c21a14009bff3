package unnamed;

/**
 * A task that can be cancelled: what ActionConsumer kind 6 cancels. No class of the tree is one yet
 * (the only caller of kind 6, MultitouchPaintView, uses another build's numbering).
 */
public interface CancellableTask {
    void cancel();
}
