/*
 * Wraps a Kotlin one-argument function as a LiveData Observer: each change calls the function with
 * the new value. Equality and hash come from the wrapped function, not from the adapter, so two
 * adapters around the same function are equal and can stand for each other wherever observers are
 * compared, such as on removal.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 source;
    private final int kind;

    public ObserverAdapter(Function1 inner, int kind) {
        this.kind = kind;
        this.source = inner;
    }

    @Override
    public final Function getFunctionDelegate() {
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

    @Override
    public final boolean equals(Object other) {
        if (this.kind != 0) {
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                return false;
            }
            // The other side must be both an Observer and a FunctionAdapter, so a plain Observer
            // never equals an adapter.
            return Intrinsics.areEqual(this.source, ((FunctionAdapter) other).getFunctionDelegate());
        }
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.source, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        if (this.kind != 0) {
            return this.source.hashCode();
        }
        return this.source.hashCode();
    }
}
