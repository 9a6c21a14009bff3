package unnamed;

/**
 * The sender of the application's network requests (the result upload): the screen that asked
 * for them, whose application context the request queue is made from.
 */
public interface VolleyHandler {

    /** The screen the requests are sent for. */
    Object getOwner();
}
