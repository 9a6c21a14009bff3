/*
 * Supplies a default value whose form is chosen by the int given at construction. Several kinds
 * build option messages with one field set, others create a helper object or a PriorityLevel, and
 * the rest return a Boolean. The SupplierHolder classes each keep one shared instance, for kinds 0
 * to 6.
 */
package unnamed;

import java.util.Objects;

// Provides a default value chosen by type.
public final class SupplierFactory implements ValueProvider {
    private final int type;

    public SupplierFactory(int i) {
        this.type = i;
    }

    /**
     * Casts whatever the source yields to ProvidedConfig and throws NullPointerException when it
     * yields null, so callers get either a config or an exception.
     */
    public static ProvidedConfig unwrapConfig(InstanceSource source) {
        ProvidedConfig config = (ProvidedConfig) source.get();
        Objects.requireNonNull(config);
        return config;
    }

    @Override
    public final Object provide() {
        int kind = this.type;
        // Kinds with no case of their own, such as 0, fall to default and return this true.
        Boolean value = true;
        // Each call builds a new message or object, except the Boolean cases, which return the
        // shared Boolean.TRUE or Boolean.FALSE.
        switch (kind) {
            case 2:
                FlagOptionsBuilder builder = PrimaryFlagOptions.newBuilder();
                Boolean flag = Boolean.valueOf(true);
                builder.setPrimary(flag);
                return builder.buildPrimary();
            case 4:
                NamespaceOptionsBuilder builder2 = NamespaceOptions.newBuilder();
                Boolean flag2 = Boolean.valueOf(true);
                builder2.setEnabled(flag2);
                return builder2.build();
            case 7:
                ExampleUtil util = new ExampleUtil();
                return util;
            case 8:
                DialogUtils util2 = new DialogUtils();
                return util2;
            case 9:
                ViewCompatHelper helper = new ViewCompatHelper();
                return helper;
            case 10:
                ViewCompatHelper helper2 = new ViewCompatHelper();
                return helper2;
            case 11:
                ParcelReader reader = new ParcelReader();
                return reader;
            case 12:
                PriorityLevel level = new PriorityLevel(10);
                return level;
            case 13:
                PriorityLevel level2 = new PriorityLevel(11);
                return level2;
            case 14:
                PriorityLevel level3 = new PriorityLevel(0);
                return level3;
            case 15:
                // Kind 15 is the only case that yields false; kind 17 and the default both yield
                // true.
                Boolean sccs = false;
                return sccs;
            case 16:
                DefaultSchedule sccs2 = new DefaultSchedule();
                return sccs2;
            case 17:
                Boolean enabled = Boolean.TRUE;
                return enabled;
            case 18:
                Objects2 objects = new Objects2(null);
                return objects;
            case 19:
                throw null;
            // Case order does not affect dispatch, so kinds 1, 5, 3 and 6 listed after 19 match
            // the same way as the others.
            case 1:
                DurationOptionsBuilder builder4 = DurationOptions.newBuilder();
                // Kinds 1 and 5 both set a numeric field to 3 before building.
                int durationMs = 3;
                builder4.duration = durationMs;
                return builder4.build();
            case 5:
                TimeoutOptionsBuilder builder6 = TimeoutOptions.newBuilder();
                builder6.timeout = 3;
                return builder6.build();
            case 3:
                ScanOptionsBuilder builder7 = ScanOptions.newBuilder();
                Boolean flag3 = Boolean.valueOf(true);
                builder7.setEnabled(flag3);
                return builder7.build();
            case 6:
                FlagOptionsBuilder builder8 = FlagOptions.newBuilder();
                Boolean flag4 = Boolean.valueOf(true);
                builder8.setEnabled(flag4);
                return builder8.build();
            default:
                return value;
        }
    }
}
