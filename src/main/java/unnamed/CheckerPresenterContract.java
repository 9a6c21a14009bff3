package unnamed;

/** What a sensor checker screen asks of its presenter: run, pause, retry and end the check. */
public interface CheckerPresenterContract {

    void startCheck();

    void stopCheck();

    void pauseChecker();

    void retryChecker();

    /** Cancels a running countdown; the next start counts the full timeout again. */
    void resetCheck();

    String getMessage();

    String getStatus();

    /** The countdown ran out. */
    void onTimeout();
}
