package unnamed;

import javax.inject.Provider;

/**
 * A mutable holder of one value, which it also provides: screens keep resource ids in it that
 * their subclasses fill in, and the component hands fixed instances around in it.
 */
public class ValueHolder implements Provider<Object> {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** The value held now. */
    @Override
    public Object get() {
        return this.value;
    }

    /** The value held now, as the type the caller expects; a value of another type throws. */
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) this.value;
    }
}
