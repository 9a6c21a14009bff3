package unnamed;

/** Provides a FoldState object. */
public interface FoldStateProvider {

  /**
   * Lets callers reach a FoldState without depending on the implementing class.
   */
  public FoldState getFoldState();
}
