/*
 * Receives start and stop notices, message text and tick text from a presenter.
 */
package unnamed;

public interface CheckerView {
    void onCheckStarted();

    void onCheckStopped();

    void showMessage(String message);

    void showTick(String tick);
}
