package unnamed;

/** The listener to be notified when the press count of button checked change */
public interface ButtonCountListener {

    /**
     * Receives the new press count.
     */
    void onCountChanged(int i);

    /**
     * Called when counting ends. No count is passed.
     */
    void onFinished();
}
