package unnamed;

import java.util.function.Consumer;

/**
 * Steps on a hidden-check session of the main screen, by kind; the steps are those of
 * {@link ActionConsumer2} of the same kind (4: bind the process monitor service, which starts the
 * session's hidden checks).
 */
public final class SessionConsumer implements Consumer {

    private final ActionConsumer2 step;

    public SessionConsumer(int kind) {
        this.step = new ActionConsumer2(kind);
    }

    @Override
    public final void accept(Object session) {
        this.step.accept(session);
    }
}
