/*
 * An immutable, ordered list of the three display type names.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class DisplayTypes {
    public static final ImmutableList displayTypes = ImmutableList.of("Common", "Outer_Display", "Inner_Display");
}
