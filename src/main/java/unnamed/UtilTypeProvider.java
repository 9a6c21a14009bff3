package unnamed;

/**
 * Interface for providing the type of a util
 *
 * <p>This interface is used to identify the specific type of util that is being used or
 * implemented. Implementors of this interface should return the appropriate {@link UtilType} that
 * represents the type of the util they are providing.
 */
public interface UtilTypeProvider {

  /**
   * Returns the type of the util.
   *
   * <p>This method is used to get the specific {@link UtilType} of the util. Implementations of
   * this method should return the appropriate {@link UtilType} that represents the type of the util
   * they are providing.
   */
  UtilType getType();
}
