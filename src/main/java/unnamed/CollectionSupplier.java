/*
 * Supplier whose result is chosen by the kind fixed at construction, so one class serves several
 * factories. Each call builds a fresh object, except kind 3, which returns a boxed true, and kinds
 * 7 to 9, which throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;

public final class CollectionSupplier implements Supplier {
    private final int kind;

    public CollectionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The device check runs on every call, so the provider type follows what
                // DeviceFeatures.isSupported() reports at that moment.
                if (DeviceFeatures.isSupported()) {
                    return new CameraResultProvider();
                }
                return new MicResultProvider();
            case 1:
                return new AudioResultProvider();
            case 2:
                return new ResultSetProvider();
            case 3:
                return true;
            case 4:
                return new TreeMap();
            case 5:
                return new ArrayList();
            case 6:
                int i = 4;
                return new ImmutableList.Builder();
            case 7:
                throw new UnsupportedOperationException("CollectionSupplier kind 7: a library-internal supplier");
            case 8:
                throw new UnsupportedOperationException("CollectionSupplier kind 8: a library-internal supplier");
                // Kinds 7 to 9 were library-internal suppliers merged into this class; no app code uses them.
            case 9:
                throw new UnsupportedOperationException("CollectionSupplier kind 9: a library-internal supplier");
            // Any kind not listed, including negative values, gets an insertion-ordered
            // LinkedHashMap.
            default:
                return new LinkedHashMap();
        }
    }
}
