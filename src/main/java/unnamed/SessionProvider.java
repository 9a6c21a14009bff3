package unnamed;

/**
 * Gives callers the OuterDisplaySession to start and end.
 */
public interface SessionProvider {
    OuterDisplaySession getSession();
}
