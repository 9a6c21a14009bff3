package unnamed;

/**
 * Adapts an InitializerLambda to Callback. Both values of kind behave the same way.
 */
public final class ObserverAdapter implements Callback, KeySource {
    private final InitializerLambda source;
    private final int kind;

    public ObserverAdapter(InitializerLambda inner, int kind) {
        this.kind = kind;
        this.source = inner;
    }

    @Override
    public final KotlinFunction getFunctionDelegate() {
        if (this.kind != 0) {
            return this.source;
        }
        return this.source;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind != 0) {
            this.source.invoke(value);
            return;
        }
        this.source.invoke(value);
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around the same function
     * are interchangeable as keys.
     */
    @Override
    public final boolean equals(Object other) {
        if (this.kind != 0) {
            if (!(other instanceof Callback) || !(other instanceof KeySource)) {
                return false;
            }
            return ObjectsUtil.areEqual(this.source, ((KeySource) other).getFunctionDelegate());
        }
        if (!(other instanceof Callback) || !(other instanceof KeySource)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.source, ((KeySource) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        if (this.kind != 0) {
            return this.source.hashCode();
        }
        return this.source.hashCode();
    }
}
