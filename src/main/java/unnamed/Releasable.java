package unnamed;

/**
 * Something that can be released: what ActionConsumer2 kind 19 and its default kind release. No
 * class of the tree is one yet, and nothing creates those kinds.
 */
public interface Releasable {
    void release();
}
