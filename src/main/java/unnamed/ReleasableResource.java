package unnamed;

/**
 * A resource that can be released: what ActionConsumer kinds 13 and 14 release. No class of the
 * tree is one yet, and nothing creates those kinds.
 */
public interface ReleasableResource {
    void release();
}
