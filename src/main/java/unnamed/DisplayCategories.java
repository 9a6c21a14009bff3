package unnamed;

/** Define the categories of display checker. */
public final class DisplayCategories {

  public static final ear DISPLAY_CATEGORIES =
      ear.p("Common", "Outer_Display", "Inner_Display");
}
