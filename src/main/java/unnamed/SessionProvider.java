package unnamed;

/**
 * Gives callers the OuterDisplayState to start and end.
 */
public interface SessionProvider {
    OuterDisplayState getSession();
}
