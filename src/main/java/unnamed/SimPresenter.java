package unnamed;

/**
 * The SIM check as its screen and its SIM state checkers drive it: start the check, finish it
 * (the result is reported), resume it after the screen comes back, and refresh it when a checker
 * has settled the result (which ends the check).
 */
public interface SimPresenter {

    void start();

    /** = start() (the name the start button's click calls). */
    default void startCheck() {
        start();
    }

    void finish();

    /** The checker settled the result: the check ends with it. */
    default void refresh() {
        finish();
    }

    /** The screen is back in front: the check goes on (a check not started yet starts). */
    default void resume() {
        start();
    }
}
