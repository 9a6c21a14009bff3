/*
 * Holds one shared IndexedLambda, built with the argument 8.
 */
package unnamed;

public final class PixelSupportDefaults {

  public static final IndexedLambda defaults = new IndexedLambda(8);
}
