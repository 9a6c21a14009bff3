package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The feature keys {@link BooleanFlags} loads: the same list as {@link SupportedFeatures}.
 */
public final class FlagDefaults {
    public static final ImmutableList SUPPORTED_FEATURES = SupportedFeatures.SUPPORTED_FEATURES;

    private FlagDefaults() {
    }
}
