package unnamed;

/** A {@link bew} that does nothing. */
public final class NoOpObserver implements bew {
  /**
   * Ignores every value it receives, including null.
   */
  @Override
  public final void a(Object nil) {}
}
