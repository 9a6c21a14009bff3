/*
 * Holds one shared IndexedLambda, built with the argument 7.
 */
package unnamed;

public final class ScreenPreferenceDefaults {

  public static final IndexedLambda defaults = new IndexedLambda(7);
}
