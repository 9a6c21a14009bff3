package unnamed;

/** A {@link bev} that does nothing. */
public final class NoOpErrorListener implements bev {
  /**
   * Ignores every error it receives, including null.
   */
  @Override
  public final void a(bfa nil) {}
}
