package unnamed;

import com.google.common.collect.ImmutableSet;

/** Define the categories of display checker. */
public final class DisplayCategories {

  public static final ImmutableSet DISPLAY_CATEGORIES =
      ImmutableSet.of("Common", "Outer_Display", "Inner_Display");
}
