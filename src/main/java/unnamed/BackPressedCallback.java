package unnamed;

/**
 * Constructed with true. b is left empty, so calling it has no effect.
 */
public final class BackPressedCallback extends mv {
    public BackPressedCallback() {
        super(true);
    }

    @Override
    public final void b() {
    }
}
