package unnamed;

/**
 * The two bindings of an optional dependency that nobody supplies. NONE gives an absent Guava
 * Optional and FALLBACK an empty java.util.Optional, for the parts that ask for the one or the
 * other kind.
 */
public final class DefaultSuppliers {

    private DefaultSuppliers() {}

    public static final ProviderRef NONE = new Absent(false);

    public static final ProviderRef FALLBACK = new Absent(true);

    private static final class Absent implements Provider<Object> {
        private final boolean jdkOptional;

        Absent(boolean jdkOptional) {
            this.jdkOptional = jdkOptional;
        }

        @Override
        public Object get() {
            return jdkOptional ? java.util.Optional.empty() : com.google.common.base.Optional.absent();
        }
    }
}
