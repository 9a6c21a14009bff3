package unnamed;

/**
 * A mutable holder of one value that a screen fills in from its subclass (a resource id, a
 * camera type) and reads later.
 *
 * <p>An activity also keeps its retained scope in one: the activity hands it its owner (the
 * creation extras of its view models) while the holder still waits for one (isActive), and
 * releases it when the activity is destroyed.
 */
public final class IntHolder {
    private Object value;
    public Object owner;
    private boolean released;

    public IntHolder() {
    }

    public final void set(Object value) {
        this.value = value;
    }

    public final Object get() {
        return this.value;
    }

    /** Whether the holder is live and still has no owner. */
    public final boolean isActive() {
        return !this.released && this.owner == null;
    }

    /** Drops the value and the owner; the holder is not used again. */
    public final void release() {
        this.released = true;
        this.owner = null;
        this.value = null;
    }
}
