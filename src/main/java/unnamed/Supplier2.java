package unnamed;

import java.util.function.Supplier;

/** Supplies a setting's current value (supply); get is the same. */
public interface Supplier2 extends Supplier {

    Object supply();

    @Override
    default Object get() {
        return supply();
    }
}
