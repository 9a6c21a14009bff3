package unnamed;

import java.util.function.Consumer;

/**
 * A consumer by kind:
 * <ul>
 *   <li>17: {@link BooleanFlags}' load: each feature key takes the value of the flag of that name
 *       ("true"/"false"; a flag {@link FeatureFlags} does not know reads as "false"), as
 *       {@link DispatchingConsumer} 9 does for {@link FeatureSupportCache}.
 * </ul>
 */
public final class SwitchConsumer implements Consumer {
    private final int kind;

    public SwitchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 17: {
                String key = (String) obj;
                BooleanFlags.flags.put(key, Boolean.toString(FeatureFlags.isFlagEnabled(key)));
                return;
            }
            default:
                throw new IllegalArgumentException("No consumer of kind " + kind);
        }
    }
}
