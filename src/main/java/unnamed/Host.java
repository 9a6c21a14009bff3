package unnamed;

/**
 * A screen's handle for its network requests, as the check runner (kind 0) and the login screens
 * (kind 1) hold it: it keeps the screen (owner) whose application context the request queue is
 * made from.
 */
public final class Host implements VolleyHandler {

    public final Object owner;
    private final int kind;

    public Host(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object getOwner() {
        return this.owner;
    }
}
