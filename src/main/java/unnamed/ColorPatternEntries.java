package unnamed;

import com.google.common.collect.ImmutableList;

/** The ColorPattern constants in declaration order. */
public final class ColorPatternEntries {

    public static final ImmutableList<ColorPattern> ENTRIES = ImmutableList.copyOf(ColorPattern.values());

    private ColorPatternEntries() {}
}
