/*
 * Holds one DisplayParameter, built from the all-defaults builder once, when the class is first
 * initialised.
 */
package unnamed;

public final class DefaultDisplayParameter {
    public static DisplayParameter DEFAULT = DisplayParameter.defaultBuilder().build();
}
